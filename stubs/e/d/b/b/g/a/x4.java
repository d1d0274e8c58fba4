// Stand-in for the Google Mobile Ads UnifiedNativeAd implementation (shrunk name e.d.b.b.g.a.x4): a fixed test ad; c is the icon (none), b_3 its drawable.
package e.d.b.b.g.a;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class x4 extends UnifiedNativeAd {
    public static class Icon {
        public Drawable b_3;
    }

    public Icon c;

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
    public Object getMediaContent() {
        return this;
    }

    @Override
    public Object getVideoController() {
        return this;
    }
}
