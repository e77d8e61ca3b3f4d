/*
 * Boolean callback that moves the filter map fragment's navigation controller one level up in the
 * graph by calling navigateUp.
 */
package app.srp.callbacks

import androidx.navigation.fragment.findNavController
import dk.lorraria.android.srp.FilterMapFragment

/**
 * Navigates up from the filter map fragment.
 */
internal class FilterMapNavigateUpLambda(
    private val fragment: FilterMapFragment,
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        fragment.findNavController().navigateUp()
    }
}
