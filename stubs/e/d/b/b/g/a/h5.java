// Stand-in for the Google Mobile Ads native-ad listener wrapper (shrunk name e.d.b.b.g.a.h5).
package e.d.b.b.g.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class h5 {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    public h5(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
