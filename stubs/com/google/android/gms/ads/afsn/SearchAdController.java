// Stand-in for AdSense for Search (Google Play services ads, not served by any registry). Ads
// load nothing: every request is answered, on the main thread, with "no fill" (error code 3).
package com.google.android.gms.ads.afsn;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.afsn.search.SearchAdOptions;
import com.google.android.gms.ads.afsn.search.SearchAdRequest;

/** Loads native search ads: none ever load, so numAdsLoaded stays 0 and ad views stay empty. */
public final class SearchAdController {
    private final Context context;
    private final AdListener adListener;

    public SearchAdController(Context context, String publisherId, String settingsId,
                              SearchAdOptions options, AdListener adListener) {
        this.context = context;
        this.adListener = adListener;
    }

    public void loadAds(SearchAdRequest request) {
        if (adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(3));
        }
    }

    public int numAdsLoaded() {
        return 0;
    }

    public View createAdView() {
        return new FrameLayout(context);
    }

    /** There is no loaded ad for any key, so the view is left empty. */
    public void populateAdView(View adView, String adKey) {
    }

    public interface AdViewCompletionHandler {
        void onAdViewLoaded();
    }
}
