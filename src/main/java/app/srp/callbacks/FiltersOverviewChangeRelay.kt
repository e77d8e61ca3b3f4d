/*
 * Relays a filter update to the filters overview view model by splitting it into its filterOptions
 * and executeSearch values.
 */
package app.srp.callbacks

import dk.lorraria.android.srp.FiltersOverviewFragment
import dk.lorraria.android.srp.dto.SrpFilterUpdateUiDto

class FiltersOverviewChangeRelay(
    private val fragment: FiltersOverviewFragment,
) : Function1<SrpFilterUpdateUiDto, Unit> {
    override fun invoke(dto: SrpFilterUpdateUiDto) {
        // Neither value is checked or altered here; null or empty options reach the view model as
        // they are.
        fragment.filtersOverviewViewModel.onFilterChangedEvent(
            dto.filterOptions,
            dto.executeSearch,
        )
    }
}
