/*
 * Returns the default view model factory of a lazily held back stack entry, which is resolved on
 * first access.
 */
package dk.lorraria.android.srp

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class ViewModelFactoryLambda24(val backStackEntry: Lazy<NavBackStackEntry>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = backStackEntry.value.defaultViewModelProviderFactory
}
