/*
 * Binds MenuListItem rows to two layouts: divider rows and menu rows. onCreateViewHolder chooses
 * the layout from the view type. onBindViewHolder fills in only menu rows, so a divider shows its
 * inflated layout unchanged. Each menu row shows an icon, a title and a badge that appears only
 * when its count is positive.
 */
package dk.lorraria.android.ui.fragment

import android.view.View
import android.view.ViewGroup
import dk.lorraria.android.R
import dk.lorraria.android.extensions.inflate
import dk.dallatec.androidutil.list.EcgdkListAdapter
import dk.dallatec.androidutil.list.EcgdkListViewHolder
import android.widget.ImageView
import android.widget.TextView

/**
 * RecyclerView adapter for list
 */

class MenuAdapter : EcgdkListAdapter<MenuListItem, MenuAdapter.ViewHolder>() {

    //region EcgListAdapter Implementation
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Only the Divider type gets the divider layout; every other view type gets the menu item
        // layout.
        return if (viewType == MenuListItemType.Divider.intValue) {
            ViewHolder(this, parent.inflate(R.layout.row_menu_divider))
        } else {
            ViewHolder(this, parent.inflate(R.layout.row_menu_item))
        }
    }
    //endregion

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val viewType = getItemViewType(position)
        val item = getItem(position)

        // A missing item, or any view type other than Menu, returns before binding.
        if (item == null || viewType != MenuListItemType.Menu.intValue) {
            return
        }

        holder.bindItem(item)
    }

    //region ViewHolder
    inner class ViewHolder(adapter: MenuAdapter, itemView: View) : EcgdkListViewHolder(adapter, itemView) {
        fun bindItem(item: MenuListItem) {
            super.bindItem()
            val dto = item.dto

            // Image
            val drawableId = dto.drawableResId
            // The image is cleared when there is no drawable, because a recycled holder would
            // otherwise keep the previous row's icon.
            if (drawableId != null) {
                itemView.findViewById<ImageView>(R.id.menuImage)?.setImageResource(drawableId)
            } else {
                itemView.findViewById<ImageView>(R.id.menuImage)?.setImageDrawable(null)
            }
            // Title
            itemView.findViewById<TextView>(R.id.menuTitleText)?.text = dto.title

            // A count of 3 shows "3", while 0 or a negative count hides the badge and frees its
            // space.
            if (dto.badgeCount > 0) {
                itemView.findViewById<TextView>(R.id.menuBadgeCount).text = dto.badgeCount.toString()
                itemView.findViewById<TextView>(R.id.menuBadgeCount).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.menuBadgeCount).visibility = View.GONE
            }
        }
    }
    //endregion

}
