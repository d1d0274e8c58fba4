// Stand-in for the Google Mobile Ads mediation adapter (real name): settable interstitial and rewarded listener, read by zzb/zza.
package com.google.ads.mediation;

import com.google.android.gms.ads.InterstitialAd;

import e.d.b.b.g.a.qh;

public class AbstractAdViewAdapter {
    public InterstitialAd interstitial;
    public qh listener;

    public static InterstitialAd zzb(AbstractAdViewAdapter adapter) {
        return adapter.interstitial;
    }

    public static qh zza(AbstractAdViewAdapter adapter) {
        return adapter.listener;
    }
}
