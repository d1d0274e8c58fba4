// Stand-in for Google Mobile Ads AdLoader: loadAd hands a new x4 test ad to the native listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e.d.b.b.g.a.x4;
import e.d.b.b.g.a.xk2;

public class AdLoader {
    private final xk2 loader;

    public AdLoader(Context context, xk2 loader) {
        this.loader = loader;
    }

    public void loadAd(AdRequest request) {
        // Always succeeds here; the real loader can fail to load.
        new Handler(Looper.getMainLooper()).post(() -> loader.nativeListener.listener.onUnifiedNativeAdLoaded(new x4()));
    }
}
