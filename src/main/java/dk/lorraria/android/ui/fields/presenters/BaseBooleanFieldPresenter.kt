/*
 * Bridges a field model's value and a checked state for checkbox presenters.
 */
package dk.lorraria.android.ui.fields.presenters

import android.view.View

abstract class BaseBooleanFieldPresenter(view: View?) : BaseCompositeFieldPresenter(view) {
    val isChecked: Boolean
        get() {
            val value = fieldModel.value
            // Only "true" or "1" count as checked; null and any other value read as unchecked.
            return value != null && (value == "true" || value == "1")
        }

    fun setChecked(checked: Boolean) {
        fieldModel.setSelected(checked)
    }
}
