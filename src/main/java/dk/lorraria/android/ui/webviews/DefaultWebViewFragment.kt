/*
 * Shows a web page in the base WebView, optionally authenticated with the stored OAuth token,
 * which is sent both as an Authorization header and as a cookie on the page's host. Builder, or
 * the newInstance shortcuts that wrap it, writes the arguments under the same keys that onCreate
 * and BaseWebViewFragment.onCreate read back. onStart does the first load only while the WebView
 * has no url yet, showing a progress bar that onPageFinishedHandler hides. Back presses walk the
 * WebView history first, and with overrideDbaLinks set, ViewOnlyWebViewClient replaces the default
 * client.
 */
package dk.lorraria.android.ui.webviews

import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient

import dagger.android.support.AndroidSupportInjection

import dk.lorraria.android.Constants
import dk.lorraria.android.services.UserService
import dk.lorraria.android.settings.ApplicationSettings

import java.util.HashMap
import java.util.HashSet

import javax.inject.Inject

open class DefaultWebViewFragment : BaseWebViewFragment() {

    @Inject
    lateinit var userService: UserService
    @Inject
    lateinit var applicationSettings: ApplicationSettings
    private var isRedirected: Boolean = false
    var useOauth: Boolean = false
    private var overrideDbaLinks: Boolean = false
    private var showProgressDialog: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Bundle.getBoolean returns false for a missing key, so the "?: true" default for
        // showProgressDialog applies only when there are no arguments at all. A Bundle without
        // that key yields false.
        useOauth = arguments?.getBoolean("useOauth") ?: false
        overrideDbaLinks = arguments?.getBoolean("overrideDbaLinks") ?: false
        showProgressDialog =
                arguments?.getBoolean("showProgressDialog") ?: true
        setTitle(headerText)
    }

    /**
     * Returning true consumes the back press after stepping back one page; false leaves the press
     * to the caller.
     */
    override fun onBackPressed(): Boolean {
        if (getWebView()?.canGoBack() == true) {
            getWebView()?.goBack()
            return true
        }
        return false
    }

    public override fun onPageFinishedHandler() {
        if (showProgressDialog) {
            hideWebViewProgress()
        }
    }

    override fun onStart() {
        super.onStart()
        // A non-null url means an earlier start already loaded the page, so a later start neither
        // reloads it nor shows the progress bar again.
        if (getWebView()?.url != null) {
            return
        }
        if (showProgressDialog) {
            showWebViewProgress()
        }

        if (overrideDbaLinks) {
            getWebView()?.webViewClient =
                    ViewOnlyWebViewClient()
        }

        isRedirected = false

        if (useOauth) {
            val authToken = applicationSettings.authToken
            // The cookie is set before loading so the first request already carries it. With an
            // invalid token neither the cookie nor the header is added, and the page loads without
            // authentication.
            if (authToken.isValid()) {
                setCookies(setOf(webViewUrl), authToken.accessToken)
            }

            loadUrl(webViewUrl, getOAuthHeader())
        } else {
            loadUrl(webViewUrl)
        }
    }

    private fun getOAuthHeader(): MutableMap<String, String> {
        val requestHeaders = HashMap<String, String>()
        val authToken = applicationSettings.authToken
        if (authToken.isValid()) {
            // For example, an access token abc123 gives the header value "oauth abc123"; an
            // invalid token leaves the map empty.
            requestHeaders["Authorization"] = "oauth " + authToken.accessToken
        }
        return requestHeaders
    }

    /**
     * A null token sets nothing. Otherwise "OAuthToken=<token>" is stored once per distinct host,
     * so several urls on one host produce a single cookie.
     */
    private fun setCookies(urls: Collection<String>, token: String?) {
        token?.let {
            val cookieStr = "OAuthToken=$it"
            getUniqueHosts(urls).forEach {
                setCookie(it, cookieStr)
            }
        }
    }

    private fun setCookie(url: String, cookieStr: String) {
        CookieManager.getInstance().setCookie(url, cookieStr)
    }

    private fun getUniqueHosts(urls: Collection<String>): Set<String> {
        val hosts = HashSet<String>()
        for (url in urls) {
            val uri = Uri.parse(url)
            uri.host?.let { hosts.add(it) }
        }
        return hosts
    }

    override fun onCreateWebViewClient(): WebViewClient {
        return if (overrideDbaLinks) {
            ViewOnlyWebViewClient()
        } else {
            super.onCreateWebViewClient()
        }
    }

    public override fun onUrlLoading(url: String) {
        // Not being used here
    }

    /**
     * Overrides shouldOverrideUrlLoading without consulting mUseCustomUrlLoading, so onUrlLoading
     * is never called through this client, and returning false lets the WebView load every url
     * itself. Page-finished handling is inherited from BaseWebViewClient.
     */
    protected open inner class ViewOnlyWebViewClient : BaseWebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            for (notSupportedUrlPart in Constants.DeepLinking.NOT_SUPPORTED_URLS) {
                if (url.contains(notSupportedUrlPart)) {
                    return false
                }
            }
            return false
        }
    }

    /**
     * Collects the fragment options and writes them into the arguments Bundle on build. By default
     * OAuth and overrideDbaLinks are off and the progress bar is shown.
     */
    class Builder(
        private val headerText: String,
        private val webViewUrl: String
    ) {

        private var overrideDbaLinks: Boolean = false
        private var useOAuth: Boolean = false
        private var showProgressDialog: Boolean = true

        fun useOAuth(value: Boolean): Builder {
            useOAuth = value
            return this
        }

        fun overrideDbaLinks(value: Boolean): Builder {
            overrideDbaLinks = value
            return this
        }

        fun showProgressDialog(value: Boolean): Builder {
            showProgressDialog = value
            return this
        }

        fun build(): DefaultWebViewFragment {
            val arguments = Bundle()

            arguments.run {
                putString("title", headerText)
                putString("url", webViewUrl)
                putBoolean("useOauth", useOAuth)
                putBoolean("overrideDbaLinks", overrideDbaLinks)
                putBoolean("showProgressDialog", showProgressDialog)
            }

            val fragment = DefaultWebViewFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Each overload sets one more option on a Builder; any option it leaves out keeps the Builder
     * default.
     */
    companion object {

        fun newInstance(headerText: String, webViewUrl: String): DefaultWebViewFragment {
            return Builder(headerText, webViewUrl)
                    .build()
        }

        fun newInstance(
            headerText: String,
            webViewUrl: String,
            useOAuth: Boolean
        ): DefaultWebViewFragment {
            return Builder(headerText, webViewUrl)
                    .useOAuth(useOAuth)
                    .build()
        }

        fun newInstance(
            headerText: String,
            webViewUrl: String,
            useOAuth: Boolean,
            overrideDbaLinks: Boolean
        ): DefaultWebViewFragment {
            return Builder(headerText, webViewUrl)
                    .useOAuth(useOAuth)
                    .overrideDbaLinks(overrideDbaLinks)
                    .build()
        }

        fun newInstance(
            headerText: String,
            webViewUrl: String,
            useOAuth: Boolean,
            overrideDbaLinks: Boolean,
            showProgressDialog: Boolean
        ): DefaultWebViewFragment {
            return Builder(headerText, webViewUrl)
                .useOAuth(useOAuth)
                .overrideDbaLinks(overrideDbaLinks)
                .showProgressDialog(showProgressDialog)
                .build()
        }
    }

}
