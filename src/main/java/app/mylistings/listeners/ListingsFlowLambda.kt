/*
 * Feeds the view model's paging flow into the fragment's adapter.
 */
package app.mylistings.listeners

import dk.lorraria.android.mylistings.MyListingsFragment

import kotlinx.coroutines.flow.collectLatest

class ListingsFlowLambda(val fragment: MyListingsFragment) {

    suspend operator fun invoke() {
        // collectLatest abandons an unfinished submitData when newer PagingData arrives, and it
        // suspends until the flow ends or the coroutine is cancelled.
        fragment.viewModel.flow.collectLatest { pagingData ->
            fragment.adapter?.submitData(pagingData)
        }
    }
}
