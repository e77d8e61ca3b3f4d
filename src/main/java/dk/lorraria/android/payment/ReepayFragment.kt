/*
 * Shows a payment page in a WebView and passes each URL the page requests or navigates to into
 * ReepayViewModel. Payment info comes in through the activity-scoped ReepaySharedViewModel and
 * goes on to the fragment's own view model. That view model's events load the page, open internal
 * URLs or report an outcome. On success or failure the outcome is written back to the shared view
 * model before the fragment pops itself. Injection must run in onCreate before either view model
 * is created, since both are built with the injected factory.
 */
package dk.lorraria.android.payment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentBaseWebviewBinding
import dk.lorraria.android.extensions.openInternalUrl
import dk.lorraria.android.extensions.setupToolbarOnActivity
import dk.lorraria.android.feature.login.domain.LoginProvider
import dk.lorraria.android.settings.ApplicationSettings
import dk.lorraria.android.util.DeviceHelper
import javax.inject.Inject

class ReepayFragment : Fragment(R.layout.fragment_base_webview) {

    @Inject lateinit var applicationSettings: ApplicationSettings

    @Inject lateinit var loginProvider: LoginProvider

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewBinding by viewBinding(FragmentBaseWebviewBinding::bind)

    private val viewModel by viewModels<ReepayViewModel> { viewModelFactory }

    /**
     * Scoped to the activity, so it outlives this fragment and carries the payment info in and the
     * outcome out.
     */
    private val paymentSharedViewModel by activityViewModels<ReepaySharedViewModel> { viewModelFactory }

    inner class ReepayWebViewClient : WebViewClient() {

        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            // Inspect url interceptions
            val url = request?.url?.toString() ?: ""
            // WebView calls this off the main thread, so the check is posted to the UI thread; a
            // null request becomes an empty string.
            view?.post { viewModel.handleCancelUrl(url) }

            // Returning the default response lets the WebView load every request normally, so this
            // method only observes requests.
            return super.shouldInterceptRequest(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Older overload, kept for API levels that still call it; returning true stops the
            // WebView from loading the URL itself.
            return viewModel.handleUrl(url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return viewModel.handleUrl(request?.url?.toString() ?: "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fields are injected before super.onCreate so the factory is ready if a view model is
        // requested during restoration.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            viewModel.trackBackNavigation()
            // Returning false leaves the home press to the activity after the tracking call.
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setupToolbarOnActivity(getString(R.string.title_payment))

        with(viewBinding.baseWebview.settings) {
            javaScriptEnabled = true
            builtInZoomControls = false
            setSupportZoom(false)
            loadWithOverviewMode = true
            domStorageEnabled = true
            userAgentString = DeviceHelper.generateUserAgentString(viewBinding.baseWebview.context)
        }

        viewBinding.baseWebview.apply {
            webViewClient = ReepayWebViewClient()
        }

        // Tied to viewLifecycleOwner, so it is removed with the view; it takes over back presses,
        // so WebView history is not walked back.
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.trackBackNavigation()
                findNavController().navigateUp()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backCallback)

        with(viewModel) {
            // Internal navigation
            openInternalUrl.observe(viewLifecycleOwner, EventObserver { url ->
                activity?.openInternalUrl(url)
            })
            // Load url
            openPaymentUrl.observe(viewLifecycleOwner, EventObserver { url ->
                with(viewBinding) {
                    baseWebview.loadUrl(url)
                }
            })
            // Payment failure
            paymentFailure.observe(viewLifecycleOwner, EventObserver { reepayError ->
                with(paymentSharedViewModel) { setPaymentFailure(reepayError) }
                // The outcome is set on the shared view model first, so it is already there when
                // this fragment leaves the stack.
                findNavController().popBackStack()
            })
            // Payment success
            paymentSuccess.observe(viewLifecycleOwner, EventObserver {
                with(paymentSharedViewModel) { setPaymentSuccess() }
                findNavController().popBackStack()
            })
        }

        paymentSharedViewModel.paymentInfo.observe(viewLifecycleOwner, EventObserver { paymentInfoDto ->
            viewModel.setPaymentInfo(paymentInfoDto)
        })
    }
}
