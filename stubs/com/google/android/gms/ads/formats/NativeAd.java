// Stand-in for the Google Mobile Ads SDK (not served by any registry). Ads load nothing: every
// request is answered, on the main thread, with "no fill" (error code 3).
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
