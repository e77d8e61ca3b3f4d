/*
 * Lets a swipe-to-refresh gesture trigger a refresh of the fragment's feed view model.
 */
package frontpage

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import dk.lorraria.android.frontpage.FrontPageStackFragment

class FrontPageRefreshListener(
        private val fragment: FrontPageStackFragment
)
    : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.feedViewModel.refresh()
    }
}
