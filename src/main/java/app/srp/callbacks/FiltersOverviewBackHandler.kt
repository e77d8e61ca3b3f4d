/*
 * Navigates one step up whenever back is requested, and ignores the Boolean argument.
 */
package app.srp.callbacks

import androidx.navigation.fragment.findNavController
import dk.lorraria.android.srp.FiltersOverviewFragment

class FiltersOverviewBackHandler(private val fragment: FiltersOverviewFragment) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        fragment.findNavController().navigateUp()
    }
}
