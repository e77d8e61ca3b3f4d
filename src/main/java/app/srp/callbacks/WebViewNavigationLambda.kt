/*
 * Opens the in-app web view fragment, reading the pair as title first and URL second, and passes
 * both in the argument bundle with the menu turned on.
 */
package app.srp.callbacks

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import dk.lorraria.android.R
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.srp.SearchResultPageFragment

/**
 * Opens the in-app web view with the selected title and URL.
 */
internal class WebViewNavigationLambda(
    private val fragment: SearchResultPageFragment,
) : (Pair<String, String>) -> Unit {
    override fun invoke(titleAndUrl: Pair<String, String>) {
        // Order matters: Pair("Help", helpUrl) sends the title Help and the url helpUrl, and
        // swapping the two would put the URL in the title.
        fragment.findNavController().navigateSafe(
            R.id.webViewFragment,
            bundleOf(
                Pair("url", titleAndUrl.second),
                Pair("title", titleAndUrl.first),
                Pair("webViewShowMenu", true),
            ),
        )
    }
}
