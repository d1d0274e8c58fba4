package app.adapter;

import com.dradevel.tanin.smallsurahquran.MainActivity;

/**
 * Ad listener whose overrides do nothing.
 */
public class QuietAdListener extends e.d.b.b.a.c_2 {
    public QuietAdListener(MainActivity activity) {
    }

    @Override
    public void u(int i) {
    }
}
