/*
 * A click listener picked by kind: 0 treats the target as the result page fragment and opens the
 * map, and any other value toggles the target as a check box.
 */
package app.srp.callbacks

import dk.lorraria.android.srp.SearchResultPageFragment

class SrpClickListener(private val target: Any, private val kind: Int) :
    android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when (kind) {
            0 -> (target as SearchResultPageFragment).viewModel.clickShowMap()
            else -> {
                val btn = target as android.widget.CheckBox
                btn.isChecked = !btn.isChecked
            }
        }
    }
}
