/*
 * Reports the list item at a visible position to the view model for tracking.
 */
package app.srp.callbacks

import dk.lorraria.android.srp.SearchResultPageFragment

class VisibleItemTracker(
    private val fragment: SearchResultPageFragment,
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        // Stops quietly if the adapter is absent or has no item at that position.
        val adapter = fragment.adapter ?: return
        val item = adapter.getListItem(position) ?: return
        fragment.viewModel.trackVisibleItem(item)
    }
}
