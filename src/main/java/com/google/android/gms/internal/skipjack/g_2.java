/*
 * Web view client for an ad view: after each page load it runs the view's script, and it opens
 * every clicked link outside the web view.
 */
package com.google.android.gms.internal.skipjack;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Custom WebViewClient implementation for {@link zzaa} ad views.
 */
public final class g_2 extends WebViewClient {
    public final zzaa a;

    public g_2(zzaa adView) {
        this.a = adView;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // f_2 calls the view's completion handler, if one is set, once evaluation finishes.
        view.evaluateJavascript(a.d, new f_2(this));
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        view.getContext().startActivity(intent);
        a.c.onAdLeftApplication();
        // Returning true stops the web view from loading the URL itself.
        return true;
    }
}
