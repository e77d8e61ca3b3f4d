/*
 * Each call asks the fragment's navigation controller for the back stack entry with the given id;
 * the library throws if no such entry is on the back stack.
 */
package dk.lorraria.android.srp

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphEntryFragmentProducer(
    private val fragment: Fragment,
    private val id: Int
) : () -> NavBackStackEntry {

    override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(id)
}
