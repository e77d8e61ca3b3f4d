/*
 * Returns the view model store of a lazily held navigation back stack entry, resolved on first
 * access.
 */
package dk.lorraria.android.srp

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class ViewModelStoreLambda10(val backStackEntry: Lazy<NavBackStackEntry>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
