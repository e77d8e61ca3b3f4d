package callbacks

import dk.lorraria.android.search.BrowseFiltersFragment
import dk.lorraria.android.srp.dto.SrpFilterUpdateUiDto

/**
 * Hands the filter options chosen on the browse filter range screen to the browse filters view
 * model, which refetches the filters or searches when the update asks for it.
 */
class FilterRangeSearchObserver(private val fragment: BrowseFiltersFragment) : (SrpFilterUpdateUiDto) -> Unit {
    override fun invoke(dto: SrpFilterUpdateUiDto) {
        fragment.viewModel.onFilterChangedEvent(dto.filterOptions, dto.executeSearch)
    }
}
