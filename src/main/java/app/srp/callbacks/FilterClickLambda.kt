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
        // The search response may be null and is passed through unchanged, so the fragment must
        // handle that case.
        fragment.onFilterClicked(searchResponse, filterOption)
    }
}
