package app.srp.callbacks

import androidx.navigation.fragment.findNavController
import dk.lorraria.android.R
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.srp.SearchResultPageFragment

/**
 * Navigates to the login graph from the SRP fragment context.
 */
internal class LoginNavigationLambda(
    private val fragment: SearchResultPageFragment,
) : () -> Unit {
    override fun invoke() {
        // This targets the login graph by its id, so navigation enters that graph's start
        // destination.
        fragment.findNavController().navigateSafe(R.id.nav_graph_oblera_login)
    }
}
