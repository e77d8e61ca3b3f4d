/*
 * Turns a URL string into a Uri and hands it to the fragment's navigation controller as a deep
 * link.
 */
package app.srp.callbacks

import android.net.Uri
import androidx.navigation.fragment.findNavController
import dk.lorraria.android.extensions.navigateDeepLink
import dk.lorraria.android.srp.SearchResultPageFragment

/**
 * Executes deep-link navigation onto the current nav controller.
 */
internal class DeepLinkNavigationLambda(
    private val fragment: SearchResultPageFragment,
) : (String) -> Unit {
    override fun invoke(url: String) {
        // findNavController needs the fragment to be hosted by a NavHost, so this must run while
        // the fragment is attached.
        fragment.findNavController().navigateDeepLink(Uri.parse(url))
    }
}
