/*
 * Supplies the view model store of a back stack entry, resolving the lazy entry on first call.
 */
package dk.lorraria.android.srp

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class NavGraphStoreProducer(
    private val entry: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = entry.value.viewModelStore
}
