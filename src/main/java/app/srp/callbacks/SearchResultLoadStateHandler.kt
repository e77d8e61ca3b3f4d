/*
 * Mirrors the source refresh state onto the result page: the list while not loading, the progress
 * bar while loading, and the retry button plus error text on error.
 */
package app.srp.callbacks

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import dk.lorraria.android.srp.SearchResultPageFragment

class SearchResultLoadStateHandler(private val fragment: SearchResultPageFragment) : Function1<CombinedLoadStates, Unit> {
    override fun invoke(loadState: CombinedLoadStates) {
        // The refresh state is always exactly one of these three kinds, so only one group is
        // visible at a time.
        fragment.binding.recyclerView.isVisible = loadState.source.refresh is LoadState.NotLoading
        fragment.binding.progressBar.isVisible = loadState.source.refresh is LoadState.Loading
        fragment.binding.retryButton.isVisible = loadState.source.refresh is LoadState.Error
        fragment.binding.errorMsg.isVisible = loadState.source.refresh is LoadState.Error
    }
}
