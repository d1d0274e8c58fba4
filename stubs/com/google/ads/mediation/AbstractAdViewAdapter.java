// Stand-in for the Google Mobile Ads mediation adapter (real name): settable interstitial and rewarded listener, read by zzb/zza.
package com.google.ads.mediation;

import e.d.b.b.a.k_2;
import e.d.b.b.g.a.qh;

public class AbstractAdViewAdapter {
    public k_2 interstitial;
    public qh listener;

    public static k_2 zzb(AbstractAdViewAdapter adapter) {
        return adapter.interstitial;
    }

    public static qh zza(AbstractAdViewAdapter adapter) {
        return adapter.listener;
    }
}
