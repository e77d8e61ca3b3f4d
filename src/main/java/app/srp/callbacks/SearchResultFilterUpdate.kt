/*
 * Starts a new search with the filter options carried by each update; the update's other fields
 * are ignored here.
 */
package app.srp.callbacks

import dk.lorraria.android.srp.SearchResultPageFragment
import dk.lorraria.android.srp.dto.SrpFilterUpdateUiDto

class SearchResultFilterUpdate(private val fragment: SearchResultPageFragment) : Function1<SrpFilterUpdateUiDto, Unit> {
    override fun invoke(dto: SrpFilterUpdateUiDto) {
        fragment.viewModel.onPerformSearchAfterFilterChange(dto.filterOptions)
    }
}
