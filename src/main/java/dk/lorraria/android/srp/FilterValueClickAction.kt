/*
 * Function object forwarding a clicked filter value to the fragment's view model.
 */
package dk.lorraria.android.srp

class FilterValueClickAction(private val fragment: FilterSelectFragment) :
    (FilterValueDto) -> Unit {

    override fun invoke(filterValue: FilterValueDto) {
        fragment.viewModel.onFilterValueClicked(filterValue)
    }
}
