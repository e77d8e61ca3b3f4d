/*
 * Link callback that records a "LegalPayment" screen view and then navigates to the web view
 * destination. The clicked URL and the localized terms title are passed as the navigation
 * arguments.
 */
package dk.lorraria.android.syi

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import dk.lorraria.android.R
import dk.lorraria.android.extensions.navigateSafe
import dk.dallatec.androidutil.tracking.EcgTracker

class OpenTermsLambda(private val fragment: SyiConfirmationFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        EcgTracker.trackScreenView("LegalPayment")
        fragment.findNavController().navigateSafe(R.id.webViewFragment, bundleOf(
                "url" to url,
                "title" to fragment.getString(R.string.title_terms)
        ))
    }
}
