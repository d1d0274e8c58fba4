// Stand-in for Google Mobile Ads RewardedAd (shrunk name e.d.b.b.a.a0.b): never loads or rewards by itself; only a test's makeReadyForTest/earnRewardForTest do.
package e.d.b.b.a.a0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class b {
    private boolean loaded;
    private d_2 loadCallback;
    private c_2 shownCallback;

    public b(Context context, String unitId) {
    }

    public boolean a() {
        return loaded;
    }

    public void b(AdRequest request, d_2 callback) {
        loadCallback = callback;
    }

    public void c(Activity activity, c_2 callback) {
        if (!loaded) {
            callback.b(new e.d.b.b.a.a(1, "The ad is not ready."));
            return;
        }
        shownCallback = callback;
        callback.c();
    }

    public void makeReadyForTest() {
        loaded = true;
        if (loadCallback != null) {
            loadCallback.b();
        }
    }

    public void earnRewardForTest() {
        loaded = false;
        shownCallback.d(new a("reward", 1));
        shownCallback.a();
    }
}
