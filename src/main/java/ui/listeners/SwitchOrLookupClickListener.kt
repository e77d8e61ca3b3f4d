package ui.listeners

import android.view.View
import android.widget.CompoundButton

/**
 * A click anywhere on a field's row; kind 0 toggles the row's switch.
 */
class SwitchOrLookupClickListener(private val switchView: CompoundButton, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> switchView.toggle()
        }
    }
}
