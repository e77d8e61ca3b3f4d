/*
 * Shows a subscription landing page: a web view whose URL comes from the view model, and a button
 * whose label also comes from the view model. Dependencies are injected in onCreate. The view
 * model is asked to load on every start. onViewCreated sets up the web view and subscribes to the
 * view model's streams. A button click goes to the view model, which answers through events that
 * show an error dialog or navigate to the sign-up or edit screen.
 */
package dk.lorraria.android.feature.user.presentation

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.oblera.smdprivacy.consent.ConsentManager
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.api.model.user.UserSubscriptionActionType
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentSubscriptionLandingpageBinding
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.extensions.setVisibilityVisible
import dk.lorraria.android.extensions.setupToolbarOnActivity
import dk.lorraria.android.extensions.showErrorDialog
import javax.inject.Inject

class DbaPlusLandingPageFragment : Fragment(R.layout.fragment_subscription_landingpage) {

    private val viewBinding by viewBinding(FragmentSubscriptionLandingpageBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var consentManager: ConsentManager

    internal val viewModel by viewModels<DbaPlusLandingPageViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate so viewModelFactory and consentManager are set
        // before anything reads them, including the factory lambda behind viewModel.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Loading in onStart rather than once in onViewCreated requests the page and button state
        // again each time the fragment becomes visible.
        viewModel.load()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setupToolbarOnActivity(getString(R.string.title_subscription_landingpage))

        viewBinding.buttonDbaPlusLanding.apply {
            setOnClickListener { viewModel.onLandingButtonClicked() }
        }

        // Consent is applied here, before loadLandingPage can deliver a URL to this web view.
        consentManager.setConsentForWebView(viewBinding.landingpageWebview)
        viewBinding.landingpageWebview.apply {
            settings.javaScriptEnabled = false
            settings.builtInZoomControls = false
            settings.setSupportZoom(false)
            isVerticalScrollBarEnabled = true
            isHorizontalScrollBarEnabled = false
            // A default WebViewClient keeps links loading inside this web view instead of opening
            // another app.
            webViewClient = WebViewClient()
        }

        viewModel.apply {
            errorMessage.observe(viewLifecycleOwner, EventObserver { activity?.showErrorDialog(it) })

            loadLandingPage.observe(viewLifecycleOwner) {
                viewBinding.landingpageWebview.loadUrl(it)
            }

            setLandingButtonText.observe(viewLifecycleOwner) {
                viewBinding.buttonDbaPlusLanding.text =
                        if (it == UserSubscriptionActionType.Edit) {
                            getString(R.string.subscription_view)
                        } else getString(R.string.subscription_landingpage_button)
                viewBinding.buttonDbaPlusLanding.setVisibilityVisible()
            }

            navigateToDbaPlusSignUp.observe(viewLifecycleOwner, EventObserver {
                findNavController().navigateSafe(R.id.signUpPageFragment)
            })

            navigateToDbaPlusEdit.observe(viewLifecycleOwner, EventObserver {
                findNavController().navigateSafe(R.id.editDbaPlusFragment)
            })
        }
    }
}
