/*
 * A no-argument callback that asks the result page's view model to show the filters.
 */
package app.srp.callbacks

import dk.lorraria.android.srp.SearchResultPageFragment

class ShowFiltersLambda(private val fragment: SearchResultPageFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.clickShowFilters()
    }
}
