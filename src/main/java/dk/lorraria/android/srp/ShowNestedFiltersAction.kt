/*
 * Hands a nested-filters event's screen type, search response and filters to the fragment's filter
 * view model, with a callback that resets the map view model's filter values, then navigates to
 * the filter screen.
 */
package dk.lorraria.android.srp

import androidx.navigation.fragment.findNavController
import dk.lorraria.android.R
import dk.lorraria.android.extensions.navigateSafe

class ShowNestedFiltersAction(private val fragment: FilterMapFragment) :
    (FilterMapViewModel.ShowNestedFiltersEvent) -> Unit {

    override fun invoke(dto: FilterMapViewModel.ShowNestedFiltersEvent) {
        fragment.filterViewModel.setSelectFilter(
            filtersScreenType = dto.filtersScreenType,
            searchResponse = dto.searchResponse,
            filters = dto.nestedFilters,
            customActionIfChanged = { fragment.viewModel.resetFilterValues() }
        )

        fragment.findNavController().navigateSafe(R.id.action_filterMapFragment_to_filterFragment)
    }
}
