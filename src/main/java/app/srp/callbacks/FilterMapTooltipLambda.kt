/*
 * Puts the given text into the filter map's tooltip and makes the tooltip layout visible.
 */
package app.srp.callbacks

import android.view.View
import dk.lorraria.android.srp.FilterMapFragment

/**
 * Shows the tooltip with the provided text.
 */
internal class FilterMapTooltipLambda(
    private val fragment: FilterMapFragment,
) : (String) -> Unit {
    override fun invoke(tooltipText: String) {
        fragment.viewBinding.tooltipLayout.txtTooltip.text = tooltipText
        // The layout becomes visible only after the new text is set, so it does not show earlier
        // text.
        fragment.viewBinding.tooltipLayout.tooltipLayout.visibility = View.VISIBLE
    }
}
