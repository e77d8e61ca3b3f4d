/*
 * Streams paging data into the list adapter. collectLatest cancels a submitData still running when
 * newer data arrives. Emissions are skipped while adapter is null.
 */
package app.srp.callbacks

import dk.lorraria.android.srp.SearchResultPageFragment
import kotlinx.coroutines.flow.collectLatest

class PagingDataCollector(val fragment: SearchResultPageFragment) {
    suspend fun collect() {
        fragment.viewModel.pagingDataFlow.collectLatest { pagingData ->
            fragment.adapter?.submitData(pagingData)
        }
    }
}
