/*
 * Loads the response and the tracker's current category into the filters view model, then
 * navigates from the result page to the filter screen through navigateSafe.
 */
package app.srp.callbacks

import androidx.navigation.fragment.findNavController
import dk.lorraria.android.api.model.srp.SrpSearchResponseDto
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.R
import dk.lorraria.android.srp.SearchResultPageFragment

class SearchResultFilterNavigator(private val fragment: SearchResultPageFragment) : Function1<SrpSearchResponseDto, Unit> {
    override fun invoke(dto: SrpSearchResponseDto) {
        fragment.filtersViewModel.setFilters(dto, fragment.viewModel.srpTracker.category)
        fragment.findNavController()
            .navigateSafe(R.id.action_srpFragment_to_filterFragment)
    }
}
