/*
 * Lets the user pick one of the field model's select values from a single-choice list dialog
 * titled with the field name. The list shows each value's description, with null shown as empty
 * text, in the same order as selectValues, so the chosen index maps straight back to a value.
 */
package dk.lorraria.android.ui.fields.presenters

import android.annotation.SuppressLint
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import dk.lorraria.android.ui.fields.FieldPresenter

class SingleSelectListFieldPresenter(view: View) : BaseSelectFieldPresenter(view) {
    @SuppressLint("CheckResult")
    override fun attach() {
        super.attach()
        view.setOnClickListener {
            MaterialDialog(context).show {
                title(text = fieldModel.fieldName?.toString())
                listItemsSingleChoice(
                    items = fieldModel.selectValues.map { it.valueDescription.orEmpty() },
                    waitForPositiveButton = false,
                    selection = SelectValueCallback(this@SingleSelectListFieldPresenter)
                )
            }
        }
    }

    override fun setFocus() {
        view.requestFocus()
    }

    /** Stores the chosen select value on the field model and closes the dialog. */
    class SelectValueCallback(private val presenter: SingleSelectListFieldPresenter) : Function3<MaterialDialog, Int, CharSequence, Unit> {

        override fun invoke(materialDialog: MaterialDialog, integer: Int, charSequence: CharSequence) {
            val fieldPresenter: FieldPresenter = presenter
            // For example, tapping the third row gives index 2, and that entry's id and
            // description become the field's value.
            val value = fieldPresenter.fieldModel.selectValues[integer]
            fieldPresenter.fieldModel.valueId = value.valueId
            fieldPresenter.fieldModel.setValue(value.valueDescription)
            materialDialog.dismiss()
        }
    }
}
