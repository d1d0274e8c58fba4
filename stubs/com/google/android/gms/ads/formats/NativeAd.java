// Stand-in for Google Mobile Ads NativeAd (formats): only its Image type, whose getDrawable gives the picture.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
