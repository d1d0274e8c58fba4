// Stand-in for Google Mobile Ads AdMetadataListener (reward): onAdMetadataChanged does nothing unless overridden.
package com.google.android.gms.ads.reward;

public abstract class AdMetadataListener {
    public void onAdMetadataChanged() {
    }
}
