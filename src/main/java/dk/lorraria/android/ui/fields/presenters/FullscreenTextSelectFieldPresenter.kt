package dk.lorraria.android.ui.fields.presenters

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

class FullscreenTextSelectFieldPresenter(view: View) : BaseSelectFieldPresenter(view) {
    override fun attach() {
        super.attach()
        // Read-only: tapping shows the full value in a dialog and never changes the field model.
        view.setOnClickListener {
            MaterialDialog(context).show {
                title(text = fieldModel.fieldName?.toString())
                message(text = fieldModel.value)
                positiveButton(android.R.string.ok)
            }
        }
    }

    override fun setFocus() {
        view.requestFocus()
    }
}
