/*
 * Routes a row tap by the adapter's action mode.
 */
package app.telletix.callbacks

import android.view.View
import dk.lorraria.android.api.model.searchagent.SearchAgent
import dk.lorraria.android.telletix.TelleTixAdapter

class ItemClickListener(
    private val item: SearchAgent,
    private val holder: TelleTixAdapter.ViewHolder,
    private val adapter: TelleTixAdapter,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // With no action mode active, the tap opens the item; during action mode it toggles the
        // row's selection.
        if (adapter.actionMode == null) {
            adapter.onItemClick(holder.itemView, item, holder.absoluteAdapterPosition)
        } else {
            adapter.toggleSelectionInternal(holder.itemView, holder.absoluteAdapterPosition)
        }
    }
}
