/*
 * Each call asks the fragment's nav controller for the back stack entry with the given destination
 * id, which throws if no such entry is on the stack.
 */
package dk.lorraria.android.srp

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class BackStackEntryLambda21(val fragment: Fragment, val backStackEntryId: Int) : Function0<NavBackStackEntry> {
    override fun invoke(): NavBackStackEntry =
        fragment.findNavController().getBackStackEntry(backStackEntryId)
}
