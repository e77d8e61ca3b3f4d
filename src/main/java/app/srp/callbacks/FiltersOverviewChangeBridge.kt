/*
 * Passes a filter update to the filters overview view model, unpacking filterOptions and the
 * executeSearch flag as two arguments.
 */
package app.srp.callbacks

import dk.lorraria.android.srp.FiltersOverviewFragment
import dk.lorraria.android.srp.dto.SrpFilterUpdateUiDto

class FiltersOverviewChangeBridge(
    private val fragment: FiltersOverviewFragment,
) : (SrpFilterUpdateUiDto) -> Unit {
    override fun invoke(dto: SrpFilterUpdateUiDto) {
        // The executeSearch flag is passed on unchanged, so the view model decides whether a
        // search runs.
        fragment.filtersOverviewViewModel.onFilterChangedEvent(
            dto.filterOptions,
            dto.executeSearch,
        )
    }
}
