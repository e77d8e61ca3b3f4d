/*
 * Gives the default ViewModelProvider.Factory of a navigation back-stack entry, resolving the lazy
 * entry only when it is invoked.
 */
package dk.lorraria.android.srp

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class SortingNavGraphViewModelFactory(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return backStackEntry.value.defaultViewModelProviderFactory
    }
}
