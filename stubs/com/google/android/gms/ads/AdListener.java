// Stand-in for the Google Mobile Ads SDK (not served by any registry). Ads load nothing: every
// request is answered, on the main thread, with "no fill" (error code 3).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    /** Hands the error code on to the older form, which listeners written for it override. */
    public void onAdFailedToLoad(LoadAdError error) {
        onAdFailedToLoad(error.getCode());
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
