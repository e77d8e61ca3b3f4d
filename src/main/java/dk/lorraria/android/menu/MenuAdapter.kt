/*
 * Shows menu entries in a RecyclerView, giving each entry either a divider layout or an item
 * layout. getItemViewType picks the type from the helper's entry, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills only item rows, whose taps go to onClicked.
 */
package dk.lorraria.android.menu

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dk.lorraria.android.R
import dk.lorraria.android.databinding.RowMenuItemBinding
import dk.lorraria.android.extensions.inflate
import dk.lorraria.android.ui.dto.DbaMenuItem
import dk.lorraria.android.util.RecyclerViewHelper

class MenuAdapter(
    var items: List<DbaMenuItem>,
    var onClicked: (DbaMenuItem) -> Unit,
) : RecyclerView.Adapter<MenuAdapter.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_DIVIDER = 0
    }

    /**
     * Holds its own copy of the constructor's items, and counts and lookups read this copy rather
     * than items.
     */
    private val recyclerHelper = RecyclerViewHelper(this, items.toMutableList())

    override fun getItemCount(): Int {
        return recyclerHelper.getItemCount()
    }

    /**
     * Returns 0 only for divider entries, and anything else, including a position with no item,
     * gets 1.
     */
    override fun getItemViewType(position: Int): Int {
        val item = recyclerHelper.getItem(position)
        if (item?.isDivider == true) {
            return VIEW_TYPE_DIVIDER
        }
        return 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        when (viewType) {
            // Divider rows have nothing to bind.
            VIEW_TYPE_DIVIDER -> {
            }
            else -> {
                val item = recyclerHelper.getItem(position)
                item?.let {
                    holder.bindItem(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return when (viewType) {
            VIEW_TYPE_DIVIDER -> ViewHolder(parent.inflate(R.layout.row_menu_divider))
            else -> ViewHolder(parent.inflate(R.layout.row_menu_item))
        }
    }

    inner class ViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {

        fun bindItem(item: DbaMenuItem) {
            val binding = RowMenuItemBinding.bind(itemView)

            // Clears the icon when none is set, so a recycled holder does not keep the previous
            // row's image.
            item.drawableResId?.let {
                binding.menuImage.setImageResource(it)
            } ?: binding.menuImage.setImageDrawable(null)

            binding.menuTitleText.setText(item.title)

            // A count of 3 shows 3, while zero or less hides the badge and frees its space.
            if (item.badgeCount > 0) {
                binding.menuBadgeCount.text = item.badgeCount.toString()
                binding.menuBadgeCount.visibility = View.VISIBLE
            } else {
                binding.menuBadgeCount.visibility = View.GONE
            }

            // The lambda reads onClicked at tap time, so a later reassignment also reaches rows
            // that are already bound.
            binding.menuImage.setOnClickListener {
                onClicked(item)
            }

            itemView.setOnClickListener {
                onClicked(item)
            }
        }
    }
}
