// Stand-in for Google Mobile Ads AdListener (real name): the shrunk close callback n() calls onAdClosed().
package com.google.android.gms.ads;

public abstract class AdListener extends e.d.b.b.a.c_2 {
    public void onAdClosed() {
    }

    @Override
    public void n() {
        onAdClosed();
    }
}
