/*
 * Swipe-to-refresh listener that asks the fragment's view model to reload on each pull gesture.
 */
package app.followees.listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dk.lorraria.android.feature.followees.presentation.FolloweesFragment

class FolloweesRefreshListener(
    private val fragment: FolloweesFragment
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.viewModel.refresh()
    }
}
