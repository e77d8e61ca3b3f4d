/*
 * Sets up a WebView and passes its events on to an EventListener. The init block applies the
 * settings and installs the clients that drive the optional progress bar and forward page-finished
 * and URL-loading decisions. It also registers a JavaScript bridge, and page scripts use it to
 * report close, cancel and tracking events. Only weak references to the activity, view and
 * progress bar are kept, so calls that need them are skipped once they have been collected.
 */
package dk.lorraria.android.util

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.google.gson.JsonParser
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.tracking.EcgDataLayerUtil
import dk.dallatec.androidutil.tracking.GtmTrackingDataLayer
import dk.dallatec.androidutil.tracking.pulse.PulseTrackingInterface
import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL
import java.util.HashSet

/**
 * Controller for a WebViews.
 * 1) setup webview as needed...
 * 2) make sure webview-callbacks are handled
 */
@SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
class WebViewController(
    activity: WeakReference<Activity>,
    webView: WeakReference<WebView>,
    private val progressBarWeakReference: WeakReference<ProgressBar>?,
    private val overrideUrlLoading: Boolean,
    private val pulseTracking: PulseTrackingInterface,
    private val listener: EventListener
) {

    private val webViewRef = webView
    /**
     * This is set only by load, after the URL parses, and executeJavascript does nothing while it
     * is null.
     */
    private var currentUrl: URL? = null

    fun executeJavascript(javascript: String) {
        currentUrl?.let {
            webViewRef.get()?.loadUrl("javascript:$javascript")
        }
    }

    /**
     * Returns true when the WebView's history handled the back press. Returns false so the caller
     * can handle it.
     */
    fun handleBackPressed(): Boolean {
        if (webViewRef.get()?.canGoBack() == true) {
            webViewRef.get()?.goBack()
            return true
        }
        return false
    }

    /**
     * The URL constructor is used only as a check. A malformed string is logged, nothing loads,
     * and currentUrl keeps its previous value.
     */
    fun load(url: String) {
        try {
            currentUrl = URL(url)                                                    //Validate url
            webViewRef.get()?.loadUrl(url)
        } catch (ex: MalformedURLException) {
            Log.error(ex)
        }
    }

    init {
        val webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBarWeakReference?.get()?.progress = newProgress
                // The bar is hidden at 100 and shown again for any lower value, so the next load
                // brings it back.
                progressBarWeakReference?.get()?.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
                super.onProgressChanged(view, newProgress)
            }
        }

        val webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                listener.onPageFinishedHandler(url)
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning false lets the WebView load the URL itself. The listener is asked only
                // when overriding is enabled, and the load is taken over only if it returns true.
                return overrideUrlLoading && listener.onOverrideUrl(url)
            }
        }

        webView.get()?.apply {
            settings.javaScriptEnabled = true
            settings.setSupportZoom(false)              //Disable zoom
            settings.saveFormData = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            this.webChromeClient = webChromeClient
            this.webViewClient = webViewClient
            // Page scripts reach WebAppInterface under the name "Bridge", so its method names are
            // the names those scripts call.
            addJavascriptInterface(WebAppInterface(activity), "Bridge")
        }
    }

    /**
     * A null token returns before any cookie is set. Hosts go into a set, so two URLs on the same
     * host cause one setCookie call, and URLs without a host are skipped.
     */
    fun setCookies(urls: Collection<String>, token: String?, optionalUrl: String?) {
        val oAuthToken = token ?: return
        val cookie = "OAuthToken=$oAuthToken"
        val hosts = HashSet<String>()

        for (url in urls) {
            val host = Uri.parse(url).host
            if (host != null) {
                hosts.add(host)
            }
        }

        for (host in hosts) {
            CookieManager.getInstance().setCookie(host, cookie)
        }

        if (optionalUrl != null) {
            val optionalHost = Uri.parse(optionalUrl).host
            CookieManager.getInstance().setCookie(optionalHost, cookie)
        }
    }

    /////////////////////////////////////////
    // JAVASCRIPT INTERFACE CALLBACKS
    /////////////////////////////////////////
    inner class WebAppInterface(internal val activity: WeakReference<Activity>?) {
        /**
         * Bridge methods run on a WebView background thread, so listener calls are posted to the
         * activity's UI thread. They are dropped if the activity has been collected, and the
         * Boolean arguments are never read.
         */
        @JavascriptInterface
        fun OnClose(closed: Boolean) {
            activity?.get()?.runOnUiThread { listener.onClose() }
        }

        @JavascriptInterface
        fun OnCancel(cancelled: Boolean) {
            activity?.get()?.runOnUiThread { listener.onCancelled() }
        }

        @JavascriptInterface
        fun TrackEvent(jsonData: String) {
            activity?.get()?.runOnUiThread {
                // An empty string is skipped. Any other string must parse as a JSON object before
                // it is flattened into a data layer.
                if (jsonData.isNotEmpty()) {
                    listener.onTrackEvent(EcgDataLayerUtil.flattenGtmDataLayer(JsonParser.parseString(jsonData).asJsonObject))
                }
            }
        }

        @JavascriptInterface
        fun trackPulseEvent(jsonData: String?) {
            // Unlike the other bridge methods, this one calls the tracker directly on the bridge
            // thread, without the activity.
            pulseTracking.track(JsonParser.parseString(jsonData).asJsonObject)
        }
    }

    /**
     * Only onOverrideUrl returns a value, and that value decides whether the WebView loads the URL
     * itself.
     */
    interface EventListener {
        fun onPageFinishedHandler(url: String)
        fun onOverrideUrl(url: String) : Boolean
        fun onCancelled()
        fun onClose()
        fun onTrackEvent(data: GtmTrackingDataLayer)
    }

    companion object
}
