/*
 * Shows sort options in a RecyclerView as rows with a checkbox, and marks the selected one bold
 * and checked. A RecyclerViewHelper holds the rows and answers the count and item lookups. Each
 * row's click goes to a SortingSelectClickListener, which gets the item, this adapter, the holder
 * and the view.
 */
package dk.lorraria.android.srp

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.srp.callbacks.SortingSelectClickListener
import dk.lorraria.android.R
import dk.lorraria.android.api.model.srp.SrpSortingDto
import dk.lorraria.android.databinding.RowFilterItemMultiplechoiceBinding
import dk.lorraria.android.extensions.inflate
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.util.RecyclerViewHelper

class SortingSelectAdapter(
    var items: List<SrpSortingDto>,
    var onClicked: (SrpSortingDto) -> Unit
    ) : RecyclerView.Adapter<SortingSelectAdapter.ViewHolder>() {

        /**
         * The helper gets a mutable copy of items made at construction, so assigning a new list to
         * items later does not change the rows shown.
         */
        private val helper = RecyclerViewHelper(this, items.toMutableList())

        override fun getItemCount(): Int = helper.getItemCount()

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = helper.getItem(position)
            // If the helper returns null for a position, nothing is bound, and the recycled view
            // keeps whatever it showed before.
            if (item != null) {
                holder.bindItem(item)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.row_filter_item_multiplechoice))
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun bindItem(item: SrpSortingDto) {
                // The binding is made again on every bind instead of being stored in the holder.
                val binding = RowFilterItemMultiplechoiceBinding.bind(itemView)
                binding.apply {
                    filterTitle.text = item.name
                    // The abundance count is hidden and the checkbox is shown, because the same
                    // row layout is reused for sorting.
                    filterAbundance.showView(false)
                    filterTitle.setTypeface(null, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
                    filterCheckBox.isChecked = item.isSelected
                    filterCheckBox.showView(true)

                    // Selection is mirrored in three places (bold title, checkbox and view state)
                    // so that every indicator matches item.isSelected.
                    itemView.isSelected = item.isSelected
                    itemView.setOnClickListener(SortingSelectClickListener(item, this@SortingSelectAdapter, this, itemView))
                }
            }
        }
}
