/*
 * Forwards a filter update to the filters overview view model's onFilterChangedEvent as
 * filterOptions plus the executeSearch flag.
 */
package app.srp.callbacks

import dk.lorraria.android.srp.FiltersOverviewFragment
import dk.lorraria.android.srp.dto.SrpFilterUpdateUiDto

class FiltersOverviewUpdateForwarder(
    private val fragment: FiltersOverviewFragment,
) : Function1<SrpFilterUpdateUiDto, Unit> {
    override fun invoke(dto: SrpFilterUpdateUiDto) {
        // The fragment's filtersOverviewViewModel is read on each call rather than stored when the
        // forwarder is created.
        fragment.filtersOverviewViewModel.onFilterChangedEvent(
            dto.filterOptions,
            dto.executeSearch,
        )
    }
}
