/*
 * Callable that navigates from the shipping landing fragment to the login graph through
 * navigateSafe on the fragment's nav controller.
 */
package dk.lorraria.android.shipping

import androidx.navigation.fragment.findNavController
import dk.lorraria.android.R
import dk.lorraria.android.extensions.navigateSafe

class ShippingLandingNavigateToLogin(val fragment: ShippingLandingFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateSafe(R.id.nav_graph_oblera_login)
    }
}
