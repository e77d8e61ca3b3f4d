/*
 * Hosts a single WebView from R.layout.fragment_base_webview, taking its url and title from the
 * fragment's arguments and configuring it in onViewCreated from protected flags that subclasses
 * can change. Navigation callbacks come back through the inner BaseWebViewClient. It forwards page
 * completion to onPageFinishedHandler and, when custom loading is on, hands urls to onUrlLoading
 * instead of letting the WebView follow them. Every helper looks the WebView up again through
 * requireView, so they must only be called while the fragment has a view.
 */
package dk.lorraria.android.ui.webviews

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.widget.ContentLoadingProgressBar

import dk.lorraria.android.R
import dk.lorraria.android.ui.BaseFragment

@SuppressLint("SetJavaScriptEnabled")
abstract class BaseWebViewFragment : BaseFragment() {

    /**
     * Filled in onCreate from the "url" argument, and empty when there are no arguments or no such
     * key. It is not loaded here; subclasses load it through loadUrl.
     */
    protected var webViewUrl: String = ""
    protected var headerText: String? = ""
    /**
     * These flags are read once, in onViewCreated, so a subclass must set them before that point
     * for them to apply. mUseCustomUrlLoading is the exception: BaseWebViewClient reads it on
     * every navigation.
     */
    protected var mHorizontalScrollbarEnabled: Boolean = false
    protected var mVerticalScrollbarEnabled: Boolean = false
    protected var mJavascriptEnabled: Boolean = true
    protected var mUseCustomUrlLoading: Boolean = false
    protected var mSupportZoom: Boolean = false
    protected var mLoadWithOverviewMode: Boolean = false
    protected var mSaveFormData: Boolean = false

    protected fun loadUrl(url: String) {
        this.requireView().findViewById<WebView>(R.id.base_webview)?.loadUrl(url)
    }

    protected fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        this.requireView().findViewById<WebView>(R.id.base_webview)?.loadUrl(url, additionalHttpHeaders)
    }

    /**
     * Returns null when the layout has no base_webview, but requireView throws
     * IllegalStateException if the view is not yet created or already destroyed.
     */
    fun getWebView(): WebView? {
        return this.requireView().findViewById(R.id.base_webview)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        headerText = arguments?.getString("title")
        webViewUrl = if (arguments == null || arguments!!.getString("url") == null) {
            ""
        } else {
            arguments!!.getString("url")!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_base_webview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.requireView().findViewById<WebView>(R.id.base_webview)?.settings?.javaScriptEnabled =
                mJavascriptEnabled

        this.requireView().findViewById<WebView>(R.id.base_webview)?.settings?.builtInZoomControls = mSupportZoom
        this.requireView().findViewById<WebView>(R.id.base_webview)?.settings?.setSupportZoom(mSupportZoom)

        this.requireView().findViewById<WebView>(R.id.base_webview)?.settings?.loadWithOverviewMode =
                mLoadWithOverviewMode

        this.requireView().findViewById<WebView>(R.id.base_webview)?.settings?.saveFormData = mSaveFormData

        this.requireView().findViewById<WebView>(R.id.base_webview)?.settings?.useWideViewPort = true
        this.requireView().findViewById<WebView>(R.id.base_webview)?.settings?.domStorageEnabled =
                true
        // Under this mode an HTTPS page will not load HTTP subresources.
        this.requireView().findViewById<WebView>(R.id.base_webview)?.settings?.mixedContentMode =
                WebSettings.MIXED_CONTENT_NEVER_ALLOW

        this.requireView().findViewById<WebView>(R.id.base_webview)?.isVerticalScrollBarEnabled =
                mVerticalScrollbarEnabled
        this.requireView().findViewById<WebView>(R.id.base_webview)?.isHorizontalScrollBarEnabled =
                mHorizontalScrollbarEnabled
        // The client is set last, through the overridable factory, so a subclass can supply its
        // own client while keeping all the settings above.
        this.requireView().findViewById<WebView>(R.id.base_webview)?.webViewClient =
                onCreateWebViewClient()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setTitle(headerText)
    }

    protected open fun showWebViewProgress() {
        this.requireView().findViewById<ContentLoadingProgressBar>(R.id.webViewProgress)?.show()
    }

    protected open fun hideWebViewProgress() {
        this.requireView().findViewById<ContentLoadingProgressBar>(R.id.webViewProgress)?.hide()
    }

    protected abstract fun onPageFinishedHandler()

    protected abstract fun onUrlLoading(url: String)

    protected open fun onCreateWebViewClient(): WebViewClient {
        return BaseWebViewClient()
    }

    open inner class BaseWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            onPageFinishedHandler()
        }

        /**
         * Returning true tells the WebView the url is handled and must not be loaded by it,
         * leaving onUrlLoading to decide what happens. Otherwise the default WebViewClient answer
         * lets the WebView navigate normally.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return if (mUseCustomUrlLoading) {
                onUrlLoading(url)
                true
            } else {
                super.shouldOverrideUrlLoading(view, url)
            }
        }
    }
}
