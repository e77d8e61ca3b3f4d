package listeners

import android.widget.RadioButton
import android.widget.RadioGroup
import dk.lorraria.android.ui.fields.presenters.RadioGroupFieldPresenter

/**
 * A field's radio group: the checked button's value (its hint) becomes the field's value.
 */
class RadioGroupCheckedListener(private val presenter: RadioGroupFieldPresenter) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val button = group.findViewById<RadioButton>(checkedId) ?: return
        presenter.fieldModel.setValue(button.hint.toString())
    }
}
