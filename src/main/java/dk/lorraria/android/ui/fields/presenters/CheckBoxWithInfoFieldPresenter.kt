/*
 * Binds a checkbox field that has a separate info button. The checkbox starts from the model's
 * checked state, and each change is written back through setChecked, whether it comes from the box
 * itself or from a tap on its surrounding area. The info view opens a dialog with the field name
 * as its title and the description as its message.
 */
package dk.lorraria.android.ui.fields.presenters

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import dk.lorraria.android.R
import dk.lorraria.android.fields.FieldModel

class CheckBoxWithInfoFieldPresenter(view: View) : BaseBooleanFieldPresenter(view) {
    override fun attach() {
        super.attach()
        val checkboxArea = view.findViewById<View>(R.id.validation_checkbox_area)
        val infoView = view.findViewById<View>(R.id.validation_checkbox_info)
        val checkbox = view.findViewById<CheckBox>(R.id.validation_checkbox)
        view.findViewById<TextView>(R.id.validation_checkbox_text).text = fieldModel.fieldName
        checkbox.isChecked = isChecked
        checkbox.setOnCheckedChangeListener { _, checked -> setChecked(checked) }
        // Tapping anywhere in the area toggles the checkbox
        checkboxArea.setOnClickListener { checkbox.toggle() }
        infoView.setOnClickListener {
            MaterialDialog(context).show {
                title(text = fieldModel.fieldName?.toString())
                message(text = fieldModel.fieldDescription)
                positiveButton(android.R.string.ok)
            }
        }
    }

    /**
     * Left empty, so changes to the model after attach do not refresh the checkbox.
     */
    override fun onFieldModelChanged(fieldModel: FieldModel) {}
    override fun setFocus() {
        view.findViewById<CheckBox>(R.id.validation_checkbox).requestFocus()
    }
}
