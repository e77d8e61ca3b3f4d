/*
 * Collects the view model's paging flow and submits each PagingData to the fragment's adapter; the
 * scope argument is unused.
 */
package app.srp.callbacks

import androidx.paging.PagingData
import dk.lorraria.android.srp.SearchResultPageFragment
import dk.lorraria.android.srp.adapter.SrpListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SearchResultPagingCollector(private val fragment: SearchResultPageFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished submit when newer data arrives, so only the latest
        // page set stays in the adapter.
        fragment.viewModel.pagingDataFlow.collectLatest(PagingDataSubmitter(fragment))
    }

    // Hands every new page set to the adapter, if one is attached
    class PagingDataSubmitter(private val fragment: SearchResultPageFragment) : suspend (PagingData<SrpListItem>) -> Unit {
        override suspend fun invoke(paging: PagingData<SrpListItem>) {
            fragment.adapter?.submitData(paging)
        }
    }
}
