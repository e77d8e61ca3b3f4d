package listeners

import android.view.View
import android.widget.CompoundButton
import dk.lorraria.android.ui.fields.presenters.BaseBooleanFieldPresenter

/**
 * A checkbox with a text input: checking it sets the field and shows the text input in place of the
 * checkbox's subtext; unchecking it does the reverse.
 */
class TextInputCheckedListener(
    private val presenter: BaseBooleanFieldPresenter,
    private val checkboxSubtext: View,
    private val textInputGroup: View,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        presenter.setChecked(isChecked)
        textInputGroup.visibility = if (isChecked) View.VISIBLE else View.GONE
        checkboxSubtext.visibility = if (isChecked) View.GONE else View.VISIBLE
    }
}
