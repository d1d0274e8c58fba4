// Stand-in for androidx AppCompatActivity (shrunk d.b.c.j_2): p() = getDelegate.
package d.b.c;

import androidx.appcompat.app.AppCompatDelegate;

public class j_2 extends d.n.b.e_2 {
    public AppCompatDelegate p() {
        return new AppCompatDelegate(this);
    }
}
