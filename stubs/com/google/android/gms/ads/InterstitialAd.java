// Stand-in for Google Mobile Ads InterstitialAd: loadAd loads on the main looper; show() shows and the ad closes at once; a_4 is its internal ad-manager delegate.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e.d.b.b.g.a.wm2;

public class InterstitialAd {
    public static int shownCount;
    public final wm2 a_4 = new wm2();
    private final Handler main = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private String unitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        // Always loads here; the real ad can fail and call onAdFailedToLoad.
        main.post(() -> loaded = true);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void show() {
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
