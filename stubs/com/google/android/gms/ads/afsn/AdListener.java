// Stand-in for AdSense for Search (Google Play services ads, not served by any registry). Ads
// load nothing: every request is answered, on the main thread, with "no fill" (error code 3).
package com.google.android.gms.ads.afsn;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
