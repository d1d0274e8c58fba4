// Stand-in for Google Mobile Ads InterstitialAd (shrunk name e.d.b.b.a.k_2): b() loads on the main looper; f() shows and the ad closes at once.
package e.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e.d.b.b.g.a.wm2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class k_2 {
    public static int shownCount;
    public final wm2 a_4 = new wm2();
    private final Handler main = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private String unitId;
    private boolean loaded;

    public k_2(Context context) {
    }

    public boolean a() {
        return loaded;
    }

    public void b(AdRequest request) {
        main.post(() -> loaded = true);
    }

    public void c(AdListener listener) {
        this.listener = listener;
    }

    public void d(String unitId) {
        this.unitId = unitId;
    }

    public void f() {
        if (!loaded) {
            return;
        }
        loaded = false;
        shownCount++;
        main.post(() -> {
            if (listener != null) {
                listener.onAdClosed();
            }
        });
    }
}
