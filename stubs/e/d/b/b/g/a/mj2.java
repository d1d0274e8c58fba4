// Stand-in for the Google Mobile Ads AdListener wrapper (shrunk name e.d.b.b.g.a.mj2).
package e.d.b.b.g.a;

import com.google.android.gms.ads.AdListener;

public class mj2 {
    public final AdListener listener;

    public mj2(AdListener listener) {
        this.listener = listener;
    }
}
