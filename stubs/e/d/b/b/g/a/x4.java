// Stand-in for the Google Mobile Ads UnifiedNativeAd implementation (shrunk name e.d.b.b.g.a.x4): a fixed test ad without an icon.
package e.d.b.b.g.a;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class x4 extends UnifiedNativeAd {
    @Override
    public void destroy() {
    }

    @Override
    public String getAdvertiser() {
        return "Stand-in";
    }

    @Override
    public String getCallToAction() {
        return "Open";
    }

    @Override
    public String getHeadline() {
        return "Test ad";
    }

    @Override
    public NativeAd.Image getIcon() {
        return null;
    }

    @Override
    public Object getMediaContent() {
        return this;
    }

    @Override
    public Object getVideoController() {
        return this;
    }
}
