// Stand-in for the Prebid Mobile SDK (not served by any registry). There is no header bidding:
// a demand fetch finds no bids, and no Prebid creative is ever shown.
package org.prebid.mobile;

import android.content.Context;

public final class PrebidMobile {
    private static Host host;
    private static Context applicationContext;
    private static String accountId;

    private PrebidMobile() {
    }

    public static void setPrebidServerHost(Host serverHost) {
        host = serverHost;
    }

    public static void setApplicationContext(Context context) {
        applicationContext = context;
    }

    public static void setPrebidServerAccountId(String serverAccountId) {
        accountId = serverAccountId;
    }
}
