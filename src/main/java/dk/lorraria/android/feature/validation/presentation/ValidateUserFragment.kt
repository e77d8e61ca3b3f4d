/*
 * Shows a WebView for validating the user and routes what happens in it through a view model that
 * is shared with the activity. Dependencies are injected in onCreate. onViewCreated then
 * configures the WebView and installs a client that intercepts the completion URL, the failure URL
 * and the listed external URLs. It also subscribes to the view model's events. The openUrl event
 * sets debug cookies and loads the page. A back press steps back through the WebView history
 * before the host handles it.
 */
package dk.lorraria.android.feature.validation.presentation

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.oblera.smdprivacy.consent.ConsentManager
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.Constants
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.extensions.openUrlExternally
import dk.lorraria.android.extensions.setCookie
import dk.lorraria.android.extensions.setupToolbarOnActivity
import dk.lorraria.android.extensions.showAlert
import dk.lorraria.android.settings.ApplicationSettings
import dk.lorraria.android.util.DeviceHelper
import dk.lorraria.android.util.IAppStateManager
import dk.dallatec.androidutil.Log
import javax.inject.Inject
import net.skoumal.fragmentback.BackFragment

class ValidateUserFragment : Fragment(R.layout.fragment_base_webview), BackFragment {

    @Inject
    lateinit var applicationSettings: ApplicationSettings

    @Inject
    lateinit var appStateManager: IAppStateManager

    @Inject
    lateinit var consentManager: ConsentManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewBinding by viewBinding(FragmentBaseWebviewBinder)

    /**
     * The view model is scoped to the activity, so this fragment shares the instance with the
     * activity's other fragments. It is built by the injected factory, so it must not be read
     * before inject has run.
     */
    private val viewModel: ValidateUserViewModel by activityViewModels { viewModelFactory }

    /**
     * Returns true when the WebView used the back press to go back one page. False leaves the
     * press to the rest of the back handling.
     */
    override fun onBackPressed(): Boolean {
        return if (viewBinding.baseWebview.canGoBack()) {
            viewBinding.baseWebview.goBack()
            true
        } else {
            false
        }
    }

    override fun getBackPriority(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the lateinit fields and viewModelFactory
        // are set before any later code reads them. Reading them unset throws
        // UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setupToolbarOnActivity(getString(R.string.title_validate_user))
        consentManager.setConsentForWebView(viewBinding.baseWebview)

        // The spinner starts out visible. After that, only showProgress events change it.
        viewBinding.webViewProgress.isVisible = true
        viewBinding.baseWebview.settings.javaScriptEnabled = true
        viewBinding.baseWebview.settings.builtInZoomControls = false
        viewBinding.baseWebview.settings.setSupportZoom(false)
        viewBinding.baseWebview.settings.loadWithOverviewMode = false
        viewBinding.baseWebview.settings.domStorageEnabled = true
        viewBinding.baseWebview.isVerticalScrollBarEnabled = false
        viewBinding.baseWebview.isHorizontalScrollBarEnabled = false
        viewBinding.baseWebview.settings.userAgentString = DeviceHelper.generateUserAgentString(requireContext())
        viewBinding.baseWebview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                viewModel.pageLoaded()
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Log.debug("UrlRedirect: $url")
                // Once the fragment is detached, every URL is swallowed by returning true. Nothing
                // loads and the view model is not called.
                if (isAdded) {
                    return when {
                        // This is a prefix match against the completion URL for the current
                        // environment. The full URL, including any query, goes to onComplete, and
                        // returning true stops the WebView from loading it.
                        url.startsWith(appStateManager.environmentWebUrl(Constants.DbaUrl.NemIdValidationComplete)) -> {
                            viewModel.onComplete(url)
                            true
                        }
                        url.startsWith(appStateManager.environmentWebUrl(Constants.DbaUrl.NemIdValidationFail)) -> {
                            viewModel.onFail()
                            true
                        }
                        // Only exact matches in the external-redirect list are diverted. A listed
                        // URL with an extra query or fragment falls through to false and loads
                        // inside the WebView.
                        Constants.Urls.EXTERNAL_REDIRECTS.contains(url) -> {
                            viewModel.onRedirectUrl(url)
                            true
                        }
                        else -> false
                    }
                }
                return true
            }
        }

        with(viewModel) {
            // Every observer uses viewLifecycleOwner, so it is removed when the view is destroyed
            // and added again on the next onViewCreated, without piling up duplicates.
            navigateUp.observe(viewLifecycleOwner, EventObserver {
                findNavController().navigateUp()
            })
            openUrlExternal.observe(viewLifecycleOwner, EventObserver { url ->
                context?.openUrlExternally(url.toUri())
            })
            openUrl.observe(viewLifecycleOwner, EventObserver { url ->
                setDebugCookies()
                // The cookies are set before loadUrl so that the first request already carries
                // them.
                viewBinding.baseWebview.loadUrl(url)
            })
            errorMessage.observe(viewLifecycleOwner, EventObserver { message ->
                context?.showAlert(
                    titleRes = R.string.action_unknown_error_title,
                    body = message,
                    positiveButtonRes = R.string.dialog_ok
                )
            })
            toastMessage.observe(viewLifecycleOwner, EventObserver { message ->
                context?.showAlert(body = message, positiveButtonRes = R.string.dialog_ok)
            })
            showProgress.observe(viewLifecycleOwner, EventObserver { isVisible ->
                viewBinding.webViewProgress.isVisible = isVisible
            })

            // This is called only after every observer is attached, so any event it triggers
            // already has a subscriber.
            loadUrl()
        }
    }

    // Lets the debug menu force the zero-EID feature flag on the web side.
    private fun setDebugCookies() {
        // When the debug menu is available, the cookie is written on every load: forced on when
        // showZeroEID is set, and with an empty value otherwise.
        if (appStateManager.isDebugMenuAvailable) {
            if (appStateManager.showZeroEID) {
                setCookie("www.marketplace.example", "feature.Eid.ZeroEid=ForcedOn")
            } else {
                setCookie("www.marketplace.example", "feature.Eid.ZeroEid=")
            }
        }
    }

}
