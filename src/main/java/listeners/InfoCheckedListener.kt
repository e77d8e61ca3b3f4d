package listeners

import android.widget.CompoundButton
import dk.lorraria.android.ui.fields.presenters.BaseBooleanFieldPresenter

/**
 * A field's checkbox (with an info button): checking or unchecking it sets the field.
 */
class InfoCheckedListener(private val presenter: BaseBooleanFieldPresenter) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        presenter.setChecked(isChecked)
    }
}
