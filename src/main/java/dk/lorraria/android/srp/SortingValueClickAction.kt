/*
 * Function object forwarding a tapped sort option to the sorting fragment's view model.
 */
package dk.lorraria.android.srp

import dk.lorraria.android.api.model.srp.SrpSortingDto

class SortingValueClickAction(private val fragment: SortingFragment) :
    (SrpSortingDto) -> Unit {

    override fun invoke(sortOption: SrpSortingDto) {
        fragment.viewModel.onSortingValueClicked(sortOption)
    }
}
