package listeners

import android.widget.CompoundButton
import dk.lorraria.android.ui.fields.presenters.BaseBooleanFieldPresenter

/**
 * A field's switch: switching it on or off sets the field.
 */
class SwitchCheckedListener(private val presenter: BaseBooleanFieldPresenter) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        presenter.setChecked(isChecked)
    }
}
