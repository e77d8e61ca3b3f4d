/*
 * Shows a shared authenticated WebView in a Compose screen with a top bar, a refresh action and a
 * loading overlay. Content first rewrites the start URL so it carries platform=app. AndroidView's
 * update then authenticates the view once, tracked by isAuthenticatedState, before it installs the
 * clients and loads that URL; later updates skip authentication. isLoadingState is set when a new
 * URL must load and cleared by the chrome client's callback or by an authentication error, and it
 * drives both the content fade and the indicator.
 */
package com.oblera.nmp.mobility.transaction.process.webview

import android.net.Uri
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleObserver
import com.oblera.nmp.mobility.tjm.shared.webview.WebViewController
import com.oblera.nmp.mobility.tjm.shared.webview.WebViewDownloadRequest
import com.oblera.nmp.warp.components.WarpTopAppBar
import no.fenrivex.android.auth.AuthenticatedWebView

/**
 * The same view instance is reattached on every composition, so its loaded page and back history
 * carry over between them.
 */
class ProcessWebView(private val webView: AuthenticatedWebView) {
    /**
     * Stays false after an authentication error, so the next update run calls authenticateWebView
     * again.
     */
    private var isAuthenticatedState = mutableStateOf(false)
    private var isLoadingState = mutableStateOf(false)

    val controller = WebViewController()
    /**
     * Exposes the view itself, so the host can register it with a lifecycle; this compiles only
     * because AuthenticatedWebView is a LifecycleObserver.
     */
    val lifecycleObserver: LifecycleObserver
        get() = webView

    init {
        // MATCH_PARENT makes the view fill the FrameLayout that attachWebView places it in.
        webView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    @Composable
    fun Content(
        modifier: Modifier = Modifier,
        initialUrl: String,
        callback: ProcessWebViewCallback
    ) {
        // Keyed on initialUrl, so the parse and rewrite run again only when the input URL changes.
        val finalInitialUrl = remember(initialUrl) { addPlatformQuery(Uri.parse(initialUrl)).toString() }

        LaunchedEffect(finalInitialUrl) {
            // Loading is flagged only when the view is not already on this URL. For example,
            // returning to a screen whose view still shows finalInitialUrl keeps the page visible
            // with no fade.
            isLoadingState.value = finalInitialUrl != webView.url
            controller.setCurrentUrl(finalInitialUrl)
        }

        BackHandler { callback.onNavigateBack() }

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            WarpTopAppBar(
                title = "",
                navigationIcon = { backNavigation(callback) },
                actions = {
                    IconButton(onClick = { controller.refresh() }) {
                        refreshIcon()
                    }
                }
            )

            // Animates to 0 while loading and to 1 when idle over 200 ms, hiding the page beneath
            // the indicator until loading ends.
            val contentAlpha by animateFloatAsState(if (isLoadingState.value) 0f else 1f, tween(200))

            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                AndroidView(
                    factory = { context ->
                        FrameLayout(context).apply {
                            // The factory can run again when AndroidView re-enters composition;
                            // attachWebView moves the single view into each new wrapper.
                            attachWebView(this)
                        }
                    },
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(contentAlpha),
                    onRelease = {
                        controller.setOnRefreshCallback(null)
                        controller.setOnNavigateBackCallback(null)
                    },
                    update = {
                        if (!isAuthenticatedState.value) {
                            // Clients are installed and the URL is loaded only inside onSuccess,
                            // so no page loads before authentication has succeeded.
                            webView.authenticateWebView(object : MittTokenCallback {
                                override fun onSuccess(token: String, expiry: Long) {
                                    webView.apply {
                                        setWebViewClient(createWebViewClient(controller, callback))
                                        setWebChromeClient(createWebChromeClient { isLoadingState.value = false })
                                        // Skips loading when the view already shows the target, so
                                        // the current page state is kept.
                                        if (url != finalInitialUrl) {
                                            loadUrl(finalInitialUrl)
                                        }
                                    }
                                    // Set last, so later update runs take the else branch and do
                                    // not authenticate again.
                                    isAuthenticatedState.value = true
                                }

                                override fun onError(error: Throwable) {
                                    // Clears the flag so the overlay does not remain after the
                                    // failure; what happens next is left to the callback.
                                    isLoadingState.value = false
                                    callback.onAuthenticationError(error)
                                }
                            })
                        } else {
                            // Clients are set again on each update, so they always hold the
                            // current callback and controller.
                            webView.apply {
                                setWebViewClient(createWebViewClient(controller, callback))
                                setWebChromeClient(createWebChromeClient { isLoadingState.value = false })
                                if (url != finalInitialUrl) {
                                    loadUrl(finalInitialUrl)
                                }
                            }
                        }
                        webView.setDownloadListener(createDownloadListener(callback::onDownloadResource))
                        controller.setOnRefreshCallback { webView.reload() }
                        controller.setOnNavigateBackCallback {
                            // Returns true after sending the view back to the start URL, and false
                            // when it is already there.
                            if (webView.url != finalInitialUrl) {
                                webView.loadUrl(finalInitialUrl)
                                return@setOnNavigateBackCallback true
                            }
                            false
                        }
                    }
                )
                AnimatedVisibility(
                    visible = isLoadingState.value,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        WarpLoadingIndicator()
                    }
                }
            }
        }
    }

    private fun createWebViewClient(controller: WebViewController, callback: ProcessWebViewCallback): WebViewClient {
        return ProcessWebViewClient(controller, callback, this)
    }

    private fun createWebChromeClient(onPageFinished: () -> Unit): WebChromeClient {
        return ProcessWebChromeClient(onPageFinished)
    }

    /**
     * Add `platform=app` query parameter to the URL.
     */
    private fun addPlatformQuery(uri: Uri): Uri {
        // Builds a new query from the existing parameter names plus platform. For example, ?a=1
        // becomes ?a=1&platform=app, and ?platform=web&a=1 becomes ?platform=app&a=1. Because
        // getQueryParameter returns only the first value, a repeated key keeps just its first
        // value.
        return if (uri.getQueryParameter("platform") == "app") uri
        else uri
            .queryParameterNames
            .plus("platform")
            .distinct()
            .associateWith { qp -> if (qp == "platform") "app" else uri.getQueryParameter(qp) }
            .let { params ->
                uri
                    .buildUpon()
                    .clearQuery()
                    .apply { params.forEach { (key, value) -> appendQueryParameter(key, value) } }
                    .build()
            }
    }

    private fun createDownloadListener(onDownloadResource: (WebViewDownloadRequest) -> Unit): DownloadListener {
        // The fifth parameter, content length, is not forwarded.
        return DownloadListener { url, userAgent, contentDisposition, mimeType, _ ->
            val cookie = CookieManager.getInstance().getCookie(url)

            val downloadRequest = WebViewDownloadRequest(
                url = url,
                contentDisposition = contentDisposition,
                mimeType = mimeType,
                userAgent = userAgent,
                cookie = cookie
            )

            // Passes the request to the caller, which handles the download itself.
            onDownloadResource(downloadRequest)
        }
    }

    private fun attachWebView(wrapper: ViewGroup) {
        wrapper.run {
            (webView.parent as? ViewGroup)?.removeView(webView)
            addView(webView)
        }
    }
}
