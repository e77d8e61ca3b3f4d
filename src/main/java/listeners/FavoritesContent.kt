package listeners

import android.view.View
import dk.lorraria.android.frontpage.FrontPageAdapter
import dk.lorraria.android.frontpage.FrontPageListItem

/**
 * Long press on a front-page gallery row; hands the item to the adapter's long click (the
 * preview) and consumes the press.
 */
class FavoritesContent(
    private val holder: FrontPageAdapter.ViewHolder,
    private val adapter: FrontPageAdapter,
    private val item: FrontPageListItem,
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        adapter.onItemLongClick(v, item.dto, holder.bindingAdapterPosition)
        return true
    }
}
