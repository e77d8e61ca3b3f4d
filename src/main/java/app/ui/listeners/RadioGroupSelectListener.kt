/*
 * Makes a group of filter rows behave as a single choice. On a click, each option's row is found
 * in the container by its id tag and is marked selected and checked only if it is the clicked
 * option. Then the clicked option's dto is reported.
 */
package app.ui.listeners

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import dk.lorraria.android.databinding.RowFilterItemMultiplechoiceBinding
import dk.lorraria.android.util.DbaRadioGroupOption

class RadioGroupSelectListener<T>(val options: List<DbaRadioGroupOption<T>>,
                               val onOptionSelect: (dto: T) -> Unit,
                               val option: DbaRadioGroupOption<T>,
                               val container: LinearLayout
) : View.OnClickListener {

    override fun onClick(view: View) {
        for (dbaOption in options) {
            // An option with no row tagged with its id gets null here and is skipped by the let
            // below.
            val optionView = container.findViewWithTag<ConstraintLayout>(dbaOption.id)

            optionView?.let {
                val optionBinding = RowFilterItemMultiplechoiceBinding.bind(it)
                optionBinding.root.isSelected = dbaOption.id == option.id
                optionBinding.filterCheckBox.isChecked = dbaOption.id == option.id
            }
        }

        onOptionSelect.invoke(option.dto)
    }

}
