// Stand-in for Google Mobile Ads AdLoader (shrunk name e.d.b.b.a.d_2): a(AdRequest) = loadAd hands a new x4 test ad to the native listener on the main looper.
package e.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e.d.b.b.g.a.x4;
import e.d.b.b.g.a.xk2;

import com.google.android.gms.ads.AdRequest;

public class d_2 {
    private final xk2 loader;

    public d_2(Context context, xk2 loader) {
        this.loader = loader;
    }

    public void a(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> loader.nativeListener.listener.c(new x4()));
    }
}
