/*
 * Handles a click on one sorting option. It toggles that option, clears every other option,
 * refreshes the list and reports the option through the adapter's onClicked. At most one option
 * stays selected, and clicking the selected one leaves none selected.
 */
package app.srp.callbacks

import android.graphics.Typeface
import android.view.View
import dk.lorraria.android.api.model.srp.SrpSortingDto
import dk.lorraria.android.databinding.RowFilterItemMultiplechoiceBinding
import dk.lorraria.android.srp.SortingSelectAdapter

class SortingSelectClickListener(
    private val item: SrpSortingDto,
    private val adapter: SortingSelectAdapter,
    private val binding: RowFilterItemMultiplechoiceBinding,
    private val view: View,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Toggle the clicked item; all other items are deselected.
        val selected = !item.isSelected

        // This also clears the clicked item, which is why its toggled value was captured first.
        adapter.items.forEach { it.isSelected = false }
        item.isSelected = selected
        binding.filterTitle.setTypeface(null, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
        binding.filterCheckBox.isChecked = selected
        view.isSelected = selected
        // Every row is redrawn, since any of them may have just been deselected.
        adapter.notifyDataSetChanged()

        adapter.onClicked.invoke(item)
    }
}
