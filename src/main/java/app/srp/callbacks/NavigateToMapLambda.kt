/*
 * Opens the search result map. It first gives the shared map view model the search parameters it
 * received and the list tracker's category, and then navigates to the map fragment.
 */
package app.srp.callbacks

import androidx.navigation.fragment.findNavController
import dk.lorraria.android.R
import dk.lorraria.android.api.model.srp.SrpSearchParametersDto
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.srp.SearchResultPageFragment
import dk.lorraria.android.srp.SearchResultPageViewModel

/**
 * Navigates to search result map with the current query parameters.
 */
internal class NavigateToMapLambda(
    private val fragment: SearchResultPageFragment,
    private val viewModel: SearchResultPageViewModel,
) : (SrpSearchParametersDto) -> Unit {
    override fun invoke(dto: SrpSearchParametersDto) {
        fragment.srpMapViewModel.setSearchParameters(dto)
        fragment.srpMapViewModel.setTrackCategory(viewModel.srpTracker.category)
        // Navigation comes last, so the map view model already holds the parameters and the
        // category when the map fragment opens.
        fragment.findNavController().navigateSafe(R.id.searchResultMapFragment)
    }
}
