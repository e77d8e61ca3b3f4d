package listeners

import android.view.View
import dk.lorraria.android.frontpage.FrontPageAdapter
import dk.lorraria.android.frontpage.FrontPageListItem

/**
 * Click on a front-page shopping row; hands the item and its position to the adapter's item
 * click, which opens the shop page in the web view.
 */
class ShoppingItemClickListener(
    private val holder: FrontPageAdapter.ViewHolder,
    private val adapter: FrontPageAdapter,
    private val item: FrontPageListItem,
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onItemClick(v, item.dto, holder.bindingAdapterPosition)
    }
}
