// Stand-in for Google Mobile Ads InterstitialAd (real name): real-named members over the shrunk k_2.
package com.google.android.gms.ads;

import android.content.Context;

import e.d.b.b.a.k_2;

public class InterstitialAd extends k_2 {
    public InterstitialAd(Context context) {
        super(context);
    }

    public boolean isLoaded() {
        return a();
    }

    public void loadAd(AdRequest request) {
        b(request);
    }

    public void setAdListener(AdListener listener) {
        c(listener);
    }

    public void setAdUnitId(String unitId) {
        d(unitId);
    }

    public void show() {
        f();
    }
}
