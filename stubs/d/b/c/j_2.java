// Stand-in for androidx AppCompatActivity (shrunk d.b.c.j_2): p() = getDelegate.
package d.b.c;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;

public class j_2 extends FragmentActivity {
    public AppCompatDelegate p() {
        return new AppCompatDelegate(this);
    }
}
