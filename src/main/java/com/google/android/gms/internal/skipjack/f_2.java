package com.google.android.gms.internal.skipjack;

import android.webkit.ValueCallback;

import com.google.android.gms.ads.afsn.SearchAdController;

/**
 * Notifies the ad view's completion handler once the page script has been evaluated.
 */
public final class f_2 implements ValueCallback<String> {
    public final g_2 a;

    public f_2(g_2 client) {
        this.a = client;
    }

    @Override
    public void onReceiveValue(String result) {
        // The script result is ignored. A null handler means nothing is notified.
        SearchAdController.AdViewCompletionHandler handler = a.a.e;
        if (handler != null) {
            handler.onAdViewLoaded();
        }
    }
}
