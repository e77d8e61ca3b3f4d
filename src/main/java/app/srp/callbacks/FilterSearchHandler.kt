/*
 * Starts a search after a filter update by passing only its filterOptions to the results page view
 * model.
 */
package app.srp.callbacks

import dk.lorraria.android.srp.SearchResultPageFragment
import dk.lorraria.android.srp.dto.SrpFilterUpdateUiDto

class FilterSearchHandler(
    private val fragment: SearchResultPageFragment,
) : Function1<SrpFilterUpdateUiDto, Unit> {
    override fun invoke(dto: SrpFilterUpdateUiDto) {
        fragment.viewModel.onPerformSearchAfterFilterChange(dto.filterOptions)
    }
}
