/*
 * Ad listener that ignores its activity argument and does nothing when an ad fails to load.
 */
package app.adapter;

import com.dradevel.tanin.smallsurahquran.MainActivity;
import com.google.android.gms.ads.AdListener;

public class QuietAdListener extends AdListener {
    public QuietAdListener(MainActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
