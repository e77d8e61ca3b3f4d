/*
 * Handles a long press on a row by reporting it to the adapter and toggling that row's selection.
 */
package app.telletix.callbacks

import android.view.View
import dk.lorraria.android.api.model.searchagent.SearchAgent
import dk.lorraria.android.telletix.TelleTixAdapter

class ItemLongClickListener(
    private val item: SearchAgent,
    private val holder: TelleTixAdapter.ViewHolder,
    private val adapter: TelleTixAdapter,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        // A negative position, such as RecyclerView's -1 for an unbound holder, skips both calls.
        if (holder.absoluteAdapterPosition >= 0) {
            adapter.onItemLongClick(holder.itemView, item, holder.absoluteAdapterPosition)
            adapter.toggleSelectionInternal(holder.itemView, holder.absoluteAdapterPosition)
        }
        // Returning true consumes the press, so no ordinary click follows.
        return true
    }
}
