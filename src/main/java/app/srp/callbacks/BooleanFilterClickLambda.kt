package app.srp.callbacks

import dk.lorraria.android.api.model.srp.SrpFilterOptionDto
import dk.lorraria.android.databinding.RowFilterBooleanBinding
import dk.lorraria.android.srp.FiltersOverviewFragment

/**
 * Handles a click on a boolean filter row in the overview.
 */
internal class BooleanFilterClickLambda(
    private val fragment: FiltersOverviewFragment,
    private val filterOption: SrpFilterOptionDto,
) : (RowFilterBooleanBinding) -> Unit {
    override fun invoke(view: RowFilterBooleanBinding) {
        // The row binding is forwarded with the option, so the fragment receives the exact row
        // that was clicked.
        fragment.onBooleanFilterClicked(filterOption, view)
    }
}
