/*
 * Shows the empty view and hides the list when the adapter has no items, and does the reverse
 * otherwise. Both views are held weakly so the observer does not keep them alive, and nothing
 * happens once either one is gone.
 */
package dk.lorraria.android.ui.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * Observer for showing and hiding empty content text based on the
 * RecyclerView data.
 */
class RecyclerViewEmptyObserver
(
        private val recyclerViewRef: WeakReference<RecyclerView?>,
        private val emptyViewRef: WeakReference<View?>
): RecyclerView.AdapterDataObserver() {


    private fun updateEmptyState() {
        val recyclerView = recyclerViewRef.get()
        val emptyView = emptyViewRef.get()
        if (emptyView == null || recyclerView == null) {
            return
        }

        // Without an adapter, both visibilities are left as they were. The state is only set when
        // the adapter sends a change, insert or remove notification.
        if (recyclerView.adapter != null) {
            val adapter = recyclerView.adapter
            val isAdapterEmpty = adapter != null && adapter.itemCount == 0
            emptyView.visibility = if (isAdapterEmpty) View.VISIBLE else View.GONE
            recyclerView.visibility = if (isAdapterEmpty) View.GONE else View.VISIBLE
        }
    }

    override fun onChanged() = updateEmptyState()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateEmptyState()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateEmptyState()
}
