// Stand-in for the Prebid Mobile SDK (not served by any registry). There is no header bidding:
// a demand fetch finds no bids, and no Prebid creative is ever shown.
package org.prebid.mobile.addendum;

import android.view.View;

public final class AdViewUtils {
    private AdViewUtils() {
    }

    /** No Prebid creative is ever in an ad view, so its size is never found. */
    public static void findPrebidCreativeSize(View adView, PbFindSizeListener handler) {
        handler.failure(new PbFindSizeError("No Prebid creative in the ad view"));
    }

    public interface PbFindSizeListener {
        void success(int width, int height);

        void failure(PbFindSizeError error);
    }
}
