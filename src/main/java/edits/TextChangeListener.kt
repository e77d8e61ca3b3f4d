package edits

import dk.lorraria.android.ui.fields.presenters.BaseFieldPresenter
import dk.lorraria.android.ui.util.EditHandler

/**
 * A field's extra text input: what the user types becomes the field's secondary value.
 */
class TextChangeListener(private val presenter: BaseFieldPresenter) : EditHandler.ChangeListener {
    override fun onChanged(data: String) {
        presenter.fieldModel.setSecondaryValue(data)
    }
}
