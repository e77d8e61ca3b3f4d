/*
 * Passes a click on a list item to the adapter's onDbaShoppingClick callback, along with the item.
 */
package srp.listeners

import android.view.View
import dk.lorraria.android.srp.adapter.SrpAdapter
import dk.lorraria.android.srp.adapter.SrpListItem

class ListItemClickListener(
    private val adapter: SrpAdapter,
    private val item: SrpListItem,
    private val viewHolder: SrpAdapter.ViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Reads the holder's position when clicked, so it follows any reordering since binding.
        adapter.onDbaShoppingClick.invoke(item, viewHolder.absoluteAdapterPosition)
    }
}
