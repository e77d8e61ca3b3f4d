/*
 * Shows the sign-up page in an OAuth-enabled web view and detects when sign-up finishes. Each URL
 * the web view loads passes through onCustomUrlLoading. A completion URL tells the view model, and
 * a known external URL is swapped for its rewrite. The view model's signupCompleted event then
 * pops this fragment and shows a confirmation dialog on the host activity.
 */
package dk.lorraria.android.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dk.lorraria.android.Constants
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.extensions.navigateUpSafe
import dk.lorraria.android.extensions.showInformationDialog
import dk.lorraria.android.ui.viewmodel.SignUpPageViewModel
import dk.dallatec.androidutil.Log

class SignUpPageFragment : WebViewFragment() {
    private val viewModel: SignUpPageViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These settings must be in place in onCreate, before the base fragment's view is set up.
        headerText = getString(R.string.title_signuppage)
        webViewUrl = appStateManager.environmentWebUrl(Constants.DbaUrl.DbaPlusSignup)
        useOauth = true
        showProgress = true
    }

    override fun onCustomUrlLoading(url: String): Boolean {
        Log.debug("UrlRedirect: $url")

        try {
            when {
                // startsWith means a completion URL followed by a query string or extra path still
                // matches.
                url.startsWith(appStateManager.environmentWebUrl(Constants.DbaUrl.DbaPlusSignupComplete)) -> {
                    viewModel.signUpComplete()
                    return true
                }

                else -> {
                    // The lookup needs an exact key, so a URL with extra parameters gets no
                    // rewrite.
                    val urlRedirect = Constants.Urls.EXTERNAL_REDIRECTS_REWRITE[url]
                    if (urlRedirect != null) {
                        loadUrl(urlRedirect)
                        return true
                    }
                }
            }
        } catch (ex: IllegalStateException) {
            // An IllegalStateException from any step is logged, and the URL then falls through to
            // return false.
            Log.error("OnCustomUrlLoading of url $url failed", ex)
        }

        return false
    }

    /**
     * Turns on routing of URLs through onCustomUrlLoading.
     */
    override fun doCustomUrlLoading(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.signupCompleted.observe(viewLifecycleOwner,
            EventObserver {
                navigateUpSafe() // Pop back stack for this fragment
                // The dialog is attached to the activity because this fragment has just been
                // popped.
                activity?.apply {
                    showInformationDialog(this@SignUpPageFragment.getString(R.string.subscription_signup_complete), 10000)
                }
            })
    }
}
