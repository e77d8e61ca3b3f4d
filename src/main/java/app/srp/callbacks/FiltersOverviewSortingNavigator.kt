/*
 * Opens the sorting screen in three ordered steps. It records "Sorting" as the selected filter,
 * hands this response's sortings to the sorting view model, and only then navigates.
 */
package app.srp.callbacks

import androidx.navigation.fragment.findNavController
import dk.lorraria.android.api.model.srp.SrpSearchResponseDto
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.R
import dk.lorraria.android.srp.FiltersOverviewFragment

class FiltersOverviewSortingNavigator(private val fragment: FiltersOverviewFragment, private val dto: SrpSearchResponseDto) : Function0<Unit> {
    override fun invoke() {
        fragment.filtersOverviewViewModel.onFilterSelected("Sorting")
        fragment.sortingViewModel.setSortings(dto.sortings)
        fragment.findNavController()
            .navigateSafe(R.id.action_filterFragment_to_sortingFragment)
    }
}
