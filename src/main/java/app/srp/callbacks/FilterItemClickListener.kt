/*
 * Handles a click on one row of the filter value list. It updates the clicked value's selection
 * flag and the row's views, then reports the value through the adapter's onClicked callback. In
 * single selection mode every value is cleared first and the whole list is redrawn. In multiple
 * selection mode the click toggles only this row.
 */
package app.srp.callbacks

import android.graphics.Typeface
import android.view.View
import dk.lorraria.android.databinding.RowFilterItemMultiplechoiceBinding
import dk.lorraria.android.srp.FilterSelectAdapter
import dk.lorraria.android.srp.FilterValueDto

class FilterItemClickListener(
    private val viewHolder: FilterSelectAdapter.ViewHolder,
    private val view: View,
    private val item: FilterValueDto,
    private val binding: RowFilterItemMultiplechoiceBinding,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The adapter is read from the view holder at click time and cast, so the row must be
        // bound to a FilterSelectAdapter.
        val adapter = viewHolder.bindingAdapter as FilterSelectAdapter
        // In single selection mode, clicking the already selected item does nothing.
        if (adapter.onlySingleSelectionAllowed && item.isSelected) {
            return
        }

        // Single selection always selects, because the already-selected case returned above.
        // Multiple selection flips the current state, so true becomes false.
        val selected = (
            adapter.onlySingleSelectionAllowed ||
                !item.isSelected
        )

        if (adapter.onlySingleSelectionAllowed) {
            // Deselect all if we're about to select one just now.
            adapter.items.forEach { it.isSelected = false }
        }
        item.isSelected = selected
        // A bold title marks a selected value; the checkbox, switch and row view all mirror the
        // same flag.
        binding.filterTitle.setTypeface(null, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
        binding.filterCheckBox.isChecked = selected
        binding.filterSwitch.isChecked = selected
        view.isSelected = selected
        if (adapter.onlySingleSelectionAllowed) {
            // A full redraw is needed here because other rows may have just lost their selection;
            // in multiple mode only this row changed.
            adapter.notifyDataSetChanged()
        }

        // This runs after the state is written, so the callback sees the new isSelected value.
        adapter.onClicked.invoke(item)
    }
}
