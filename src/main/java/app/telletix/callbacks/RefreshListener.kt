package app.telletix.callbacks

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dk.lorraria.android.telletix.TelleTixFragment

class RefreshListener(
    private val fragment: TelleTixFragment,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // Reading the lazy's value creates the view model on first access.
        fragment.viewModelLazy.value.refresh()
    }
}
