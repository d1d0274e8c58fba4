// Stand-in for androidx AppCompatActivity: setSupportActionBar puts the Toolbar in as the framework action bar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends d.n.b.e_2 {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
