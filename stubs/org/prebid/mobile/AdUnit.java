// Stand-in for the Prebid Mobile SDK (not served by any registry). There is no header bidding:
// a demand fetch finds no bids, and no Prebid creative is ever shown.
package org.prebid.mobile;

import android.os.Handler;
import android.os.Looper;

public abstract class AdUnit {
    private final String configId;

    AdUnit(String configId) {
        this.configId = configId;
    }

    public String getConfigId() {
        return configId;
    }

    /** No bidder answers: the listener hears NO_BIDS on the main thread, and adObj is left as it was. */
    public void fetchDemand(Object adObj, OnCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(ResultCode.NO_BIDS));
    }

    public void stopAutoRefresh() {
    }
}
