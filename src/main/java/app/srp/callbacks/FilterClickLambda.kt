package app.srp.callbacks

import dk.lorraria.android.api.model.srp.SrpFilterOptionDto
import dk.lorraria.android.api.model.srp.SrpSearchResponseDto
import dk.lorraria.android.srp.FiltersOverviewFragment

/**
 * Handles a click on a filter row in the overview list.
 */
internal class FilterClickLambda(
    private val fragment: FiltersOverviewFragment,
    private val searchResponse: SrpSearchResponseDto?,
    private val filterOption: SrpFilterOptionDto,
) : () -> Unit {
    override fun invoke() {
        // Without a search response the click does nothing.
        fragment.onFilterClicked(searchResponse ?: return, filterOption)
    }
}
