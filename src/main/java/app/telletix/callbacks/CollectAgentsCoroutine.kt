/*
 * Feeds each paging snapshot from the fragment's view model flow into its adapter; collectLatest
 * cancels a pending submit when newer data arrives.
 */
package app.telletix.callbacks

import dk.lorraria.android.telletix.TelleTixFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun collectAgents(fragment: TelleTixFragment) {
    fragment.viewModel.flow
        .collectLatest { pagingData ->
            fragment.adapter?.submitData(pagingData)
        }
}
