/*
 * Shows a list of filter values split by group headers, and lets the user narrow it by a text
 * query and pick values. A RecyclerViewHelper holds the rows that are currently shown, while the
 * full `items` list stays the source for every query. View type 1 marks a group row and 0 marks a
 * value row, and the create and bind methods pick a layout and a bind method from that type. Value
 * rows show a title, an optional hit count and a checkbox or switch, and they report each click
 * through `onClicked`.
 */
package dk.lorraria.android.srp

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dk.lorraria.android.R
import dk.lorraria.android.api.model.srp.SrpFilterValueDto
import dk.lorraria.android.databinding.RowFilterItemGroupBinding
import dk.lorraria.android.databinding.RowFilterItemMultiplechoiceBinding
import dk.lorraria.android.extensions.formatAsAbundance
import dk.lorraria.android.extensions.inflate
import dk.lorraria.android.extensions.pxToDp
import dk.lorraria.android.extensions.setMargins
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.util.RecyclerViewHelper

class FilterSelectAdapter(
    val items: List<FilterValueDto>,
    val onlySingleSelectionAllowed: Boolean,
    val extraSpacingAfterFirstItem: Boolean,
    val showAsToggle: Boolean,
    val showAbundance: Boolean,
    val onClicked: (FilterValueDto) -> Unit,
) : RecyclerView.Adapter<FilterSelectAdapter.ViewHolder>() {

    /**
     * The helper gets a mutable copy, so `filter` always starts from the complete `items` list and
     * an earlier query never removes rows for good.
     */
    private val helper = RecyclerViewHelper(this, items.toMutableList())

    fun filter(query: String) {
        val filtered = if (query.isEmpty()) {
            items
        } else {
            // Group rows are kept whatever the query is, so a header can remain with no values
            // under it.
            items.filter { it.isGroup || it.title.contains(query, ignoreCase = true) }
        }
        helper.setData(filtered)
    }

    override fun getItemCount() = helper.getItemCount()

    // 1 = group header, 0 = selectable filter value
    override fun getItemViewType(position: Int): Int {
        val item = helper.getItem(position)
        return if (item?.isGroup == true) 1 else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position with no item is left unbound, and so is a value row whose `filterValue` is
        // null.
        val item = helper.getItem(position) ?: return
        if (item.isGroup) {
            holder.bindGroup(item.title)
        } else if (item.filterValue != null) {
            holder.bindItem(item, item.filterValue)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            1 -> ViewHolder(parent.inflate(R.layout.row_filter_item_group))
            else -> ViewHolder(parent.inflate(R.layout.row_filter_item_multiplechoice))
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindGroup(groupName: String) {
            val binding = RowFilterItemGroupBinding.bind(itemView)

            binding.groupTitle.setText(groupName)
        }

        fun bindItem(item: FilterValueDto, filterValue: SrpFilterValueDto) {
            val binding = RowFilterItemMultiplechoiceBinding.bind(itemView)

            val topMargin = when {
                // This is the absolute adapter position, so after filtering, whichever row now
                // sits at index 1 gets `double_margin` and every other row gets `default_margin`.
                extraSpacingAfterFirstItem && absoluteAdapterPosition == 1 -> itemView.resources.getDimension(R.dimen.double_margin)
                else -> itemView.resources.getDimension(R.dimen.default_margin)
            }

            // `getDimension` returns pixels, which are converted to dp here because `setMargins`
            // takes the margin in dp.
            binding.filterConstraintLayout.setMargins(topMarginDp = topMargin.pxToDp)
            binding.filterTitle.setText(item.title)

            binding.filterAbundance.setText(filterValue.hits?.formatAsAbundance() ?: "")
            binding.filterAbundance.showView(showAbundance && filterValue.hits != null)

            // Selection shows in three places: a bold title, the checkbox or switch, and the row's
            // own selected state.
            binding.filterTitle.setTypeface(null, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
            binding.filterCheckBox.isChecked = item.isSelected
            binding.filterCheckBox.showView(onlySingleSelectionAllowed && !showAsToggle)
            binding.filterSwitch.isChecked = item.isSelected
            binding.filterSwitch.showView(showAsToggle)
            itemView.isSelected = item.isSelected

            // The listener is set again on every bind, so a recycled row reports the item it is
            // bound to now and not the one it showed before.
            itemView.setOnClickListener {
                // A multiple-choice row flips its own state, which the view model copies onto the option.
                if (!onlySingleSelectionAllowed) { item.isSelected = !item.isSelected; notifyItemChanged(absoluteAdapterPosition) }
                // `onClicked` runs after the local flip, so in multiple-choice mode the callback
                // sees the new `isSelected` value, while in single-selection mode the row's state
                // is left unchanged.
                onClicked(item)
            }
        }

    }
}
