/*
 * Hosts a WebView configured from the fragment arguments read in onCreate. Loading goes through
 * the activity-shared WebViewViewModel: onViewCreated asks it to load the URL, and its openUrl,
 * showProgress, errorMessage and handleDeepLink events drive the WebView, progress bar, error
 * dialog and in-app navigation. The inner client reports finished pages to the view model and
 * decides, link by link, whether the WebView loads the link or the app takes it as a deep link.
 * Back presses walk the WebView history first.
 */
package dk.lorraria.android.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.oblera.smdprivacy.consent.ConsentManager

import dagger.android.support.AndroidSupportInjection

import dk.lorraria.android.R
import dk.lorraria.android.Constants
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentBaseWebviewBinding
import dk.lorraria.android.extensions.isDbaLink
import dk.lorraria.android.extensions.navigateDeepLink
import dk.lorraria.android.extensions.navigateUpSafe
import dk.lorraria.android.extensions.setupToolbarOnActivity
import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.feature.login.domain.LoginProvider
import dk.lorraria.android.settings.ApplicationSettings
import dk.lorraria.android.ui.viewmodel.WebViewViewModel
import dk.lorraria.android.util.IAppStateManager
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.logging.NonFatalException
import dk.dallatec.androidutil.tracking.EcgTracker

import javax.inject.Inject

import net.skoumal.fragmentback.BackFragment

open class WebViewFragment : Fragment(R.layout.fragment_base_webview), BackFragment {

    @Inject
    lateinit var appStateManager: IAppStateManager

    @Inject
    lateinit var applicationSettings: ApplicationSettings

    @Inject
    lateinit var consentManager: ConsentManager

    @Inject
    lateinit var loginProvider: LoginProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * These are only defaults. onCreate overwrites all five from the arguments, so headerText is
     * null when no title was passed.
     */
    var headerText: String? = ""
    var webViewUrl = ""
    var useOauth = false
    var overrideDbaLinks = true
    var showProgress = false
    /**
     * Set after the first intercepted link and never reset, so each instance forwards at most one
     * link.
     */
    private var deepLinkHandled = false
    private val javaScriptEnabled = true
    private var showMenu = true

    val viewBinding by viewBinding(FragmentBaseWebviewBinding::bind)
    /**
     * Scoped to the activity, so fragments there share one view model; the factory is read lazily,
     * after injection.
     */
    private val viewModel by activityViewModels<WebViewViewModel> { viewModelFactory }

    override fun getBackPriority(): Int = 0

    /**
     * Returns true only when there was WebView history to step back through; false passes the back
     * event on.
     */
    override fun onBackPressed(): Boolean {
        if (viewBinding.baseWebview.canGoBack()) {
            viewBinding.baseWebview.goBack()

            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so the lateinit fields are set before any later callback reads
        // them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        headerText = arguments?.getString("title")
        webViewUrl = arguments?.getString("url") ?: ""
        useOauth = arguments?.getBoolean("useOauth", false) ?: false
        overrideDbaLinks = arguments?.getBoolean("overrideDbaLinks", true) ?: true
        showProgress = arguments?.getBoolean("showProgressDialog", false) ?: false
        showMenu = arguments?.getBoolean("webViewShowMenu", false) ?: false

        arguments?.getString("trackScreenViewName")?.let {
            EcgTracker.trackScreenView(it)
        }

        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing removes items already present, leaving either just webview_menu or an empty
        // menu.
        menu.clear()
        if (showMenu) {
            inflater.inflate(R.menu.webview_menu, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_open_in_browser) {
            try {
                // Leaves this screen, then hands the URL to an external ACTION_VIEW handler; a
                // failure, such as no app accepting the intent, is only logged.
                navigateUpSafe()
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webViewUrl)))
            } catch (e: Exception) {
                Log.error(e)
            }
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setupToolbarOnActivity(headerText ?: "")
        consentManager.setConsentForWebView(viewBinding.baseWebview)

        viewModel.apply {
            handleDeepLink.observe(viewLifecycleOwner, EventObserver { link ->
                val uri = Uri.parse(link.replace("marketplace://", "https://"))
                findNavController().navigateDeepLink(uri)
            })

            // Inside apply this is the view model's showProgress, not the fragment's Boolean of
            // the same name.
            showProgress.observe(viewLifecycleOwner, EventObserver { show ->
                if (show) {
                    viewBinding.webViewProgress.show()
                } else {
                    viewBinding.webViewProgress.hide()
                }
            })

            // The payload is ignored; the generic unknown-error text is always shown.
            errorMessage.observe(viewLifecycleOwner, EventObserver {
                activity?.showErrorDialog(getString(R.string.dialog_error_unknown))
            })

            // The qualifier picks the fragment's one-argument loadUrl over the view model's
            // members.
            openUrl.observe(viewLifecycleOwner, EventObserver { url ->
                this@WebViewFragment.loadUrl(url)
            })
        }

        // The argument only shows the bar up front; hiding depends on the view model's event.
        if (showProgress) {
            viewBinding.webViewProgress.show()
        }

        viewBinding.baseWebview.settings.apply {
            // Qualified because the bare name would resolve to the WebSettings property itself.
            javaScriptEnabled = this@WebViewFragment.javaScriptEnabled
            builtInZoomControls = false
            setSupportZoom(false)
            loadWithOverviewMode = false
            setSaveFormData(false)
            setDomStorageEnabled(true)
        }

        viewBinding.baseWebview.apply {
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            webViewClient = BaseWebViewClient()
        }

        viewModel.apply {
            // Resolves to the view model's two-argument loadUrl, receiving the URL and OAuth flag.
            loadUrl(webViewUrl, useOauth)
        }
    }

    fun loadUrl(url: String) {
        viewBinding.baseWebview.loadUrl(url)
    }

    inner class BaseWebViewClient : WebViewClient() {
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            // Only the cleartext-blocked error is handled: it is logged with the URL and the
            // WebView is swapped for the error text. Every error still reaches super.
            if (error?.description == "net::ERR_CLEARTEXT_NOT_PERMITTED") {
                try {
                    Log.breadcrumb(
                        "WebView url: " + request?.url
                    )
                    Log.error(NonFatalException("ERR_CLEARTEXT_NOT_PERMITTED"))
                    viewBinding.baseWebview.isVisible = false
                    viewBinding.baseWebviewErrorText.isVisible = true
                } catch (e: Exception) {
                    Log.error(e)
                }
            }
            super.onReceivedError(view, request, error)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            viewModel.pageFinished()
        }

        /**
         * The first matching check wins: the subclass hook, then unsupported URLs left to the
         * WebView, then DBA links taken by the app. So a DBA link containing an unsupported entry
         * still loads in the WebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // additional url loading
            if (doCustomUrlLoading()) {
                return onCustomUrlLoading(url)
            }

            // don't override for not supported urls
            if (Constants.DeepLinking.NOT_SUPPORTED_URLS
                    .any { url.contains(it) }
            ) {
                return false
            }

            if (overrideDbaLinks && url.isDbaLink()) {
                // Later DBA links are still blocked from loading but are not forwarded again.
                if (!deepLinkHandled) {
                    viewModel.handleDeepLinkInternally(url)
                    deepLinkHandled = true
                }
                return true
            }

            return false
        }
    }

    /**
     * When doCustomUrlLoading is true, this result is returned as is and the other checks are
     * skipped; true blocks the WebView load.
     */
    open fun onCustomUrlLoading(url: String): Boolean {
        return false
    }

    open fun doCustomUrlLoading(): Boolean {
        return false
    }

    companion object {
        /**
         * Never sets webViewShowMenu or trackScreenViewName, so instances built here show no menu
         * and track no screen view.
         */
        fun newInstance(
            title: String,
            url: String,
            useOAuth: Boolean = false,
            overrideDbaLinks: Boolean = true,
            showProgress: Boolean = false
        ): WebViewFragment {
            return WebViewFragment().apply {
                arguments = bundleOf(
                    "url" to url,
                    "title" to title,
                    "useOauth" to useOAuth,
                    "overrideDbaLinks" to overrideDbaLinks,
                    "showProgressDialog" to showProgress
                )
            }
        }
    }
}
