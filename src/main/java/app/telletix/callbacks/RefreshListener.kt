/*
 * Hands a swipe-to-refresh gesture on to the fragment's view model, which reloads the list.
 */
package app.telletix.callbacks

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dk.lorraria.android.telletix.TelleTixFragment

class RefreshListener(
    private val fragment: TelleTixFragment,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.refresh()
    }
}
