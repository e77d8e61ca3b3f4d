/*
 * Supplies the default view model factory of a back stack entry, resolving the lazy entry on first
 * call.
 */
package dk.lorraria.android.srp

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class NavGraphFactoryProducer(
    private val entry: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = entry.value.defaultViewModelProviderFactory
}
