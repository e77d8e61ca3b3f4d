/*
 * Starts a search after a filter change, passing ready-made search parameters straight to the
 * results page view model.
 */
package app.srp.callbacks

import dk.lorraria.android.api.model.srp.SrpSearchParametersDto
import dk.lorraria.android.srp.SearchResultPageFragment

class SearchAfterFilterHandler(
    private val fragment: SearchResultPageFragment,
) : Function1<SrpSearchParametersDto, Unit> {
    override fun invoke(searchParameters: SrpSearchParametersDto) {
        fragment.viewModel.onPerformSearchAfterFilterChange(searchParameters)
    }
}
