/*
 * Asks the listings fragment's view model to refresh each time the user pulls to refresh.
 */
package app.mylistings.listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import dk.lorraria.android.mylistings.MyListingsFragment

class RefreshListener(
    val fragment: MyListingsFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.refresh()
    }
}
