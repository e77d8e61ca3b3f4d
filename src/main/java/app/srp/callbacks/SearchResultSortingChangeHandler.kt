/*
 * Reruns the search on any sorting change, and ignores the pair's contents.
 */
package app.srp.callbacks

import dk.lorraria.android.srp.SearchResultPageFragment

class SearchResultSortingChangeHandler(private val fragment: SearchResultPageFragment) : Function1<Pair<*, *>, Unit> {
    override fun invoke(it: Pair<*, *>) {
        fragment.viewModel.onPerformSearchAfterSortingChange()
    }
}
