/*
 * Feeds each paging snapshot from the view model's flow into the fragment's adapter. Because
 * collectLatest is used, a submit that is still running is cancelled when newer data arrives.
 */
package app.followees.listeners

import androidx.paging.PagingData
import dk.lorraria.android.api.model.followees.SocialFollowee
import dk.lorraria.android.feature.followees.presentation.FolloweesFragment
import kotlinx.coroutines.flow.collectLatest

class FolloweesCollectJob(
    private val fragment: FolloweesFragment,
) {

    suspend fun collect() {
        fragment.viewModel.flow.collectLatest(PagingSubmitter(fragment)::submit)
    }

    class PagingSubmitter(
        private val fragment: FolloweesFragment,
    ) {

        suspend fun submit(pagingData: PagingData<SocialFollowee>) {
            // Nothing is submitted while the adapter is null.
            fragment.adapter?.submitData(pagingData)
        }
    }
}
