/*
 * Handles a filter update. Nested filters are refreshed only when the filters changed, and then
 * either a search runs or the state is just marked as changed.
 */
package app.srp.callbacks

import dk.lorraria.android.srp.FilterMapFragment
import dk.lorraria.android.srp.dto.SrpFilterUpdateUiDto

class FilterMapUpdateHandler(private val fragment: FilterMapFragment) : Function1<SrpFilterUpdateUiDto, Unit> {
    override fun invoke(dto: SrpFilterUpdateUiDto) {
        if (dto.filterChanged) {
            fragment.viewModel.onNestedFiltersUpdated()
        }
        if (dto.executeSearch) {
            fragment.viewModel.onClickSearch()
        } else {
            fragment.viewModel.markAsChanged()
        }
    }
}
