package app.srp.callbacks

import androidx.navigation.fragment.findNavController
import dk.lorraria.android.srp.FilterMapFragment

/**
 * Pops the filter map fragment off the back stack.
 */
internal class FilterMapPopBackStackLambda(
    private val fragment: FilterMapFragment,
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        // This pops the current destination directly rather than following the graph's parent as
        // navigateUp does.
        fragment.findNavController().popBackStack()
    }
}
