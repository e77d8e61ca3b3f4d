/*
 * Binds a checkbox with a label, an optional subtext and an optional shipping badge.
 * showShippingBadge only sets a flag, so it must be called before attach for the badge to appear,
 * because attach reads the flag once. A disabled field shows the model's state but gets no
 * listeners, so taps neither change it nor reach the model.
 */
package dk.lorraria.android.ui.fields.presenters

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import dk.lorraria.android.R
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.fields.FieldModel
import dk.lorraria.android.shipping.compose.ShippingBadgeView
import dk.dallatec.androidutil.StringUtil

class CheckBoxWithTextAndBadge(view: View?) : BaseBooleanFieldPresenter(view) {
    /**
     * Read only in attach; while false, the badge view keeps whatever visibility the layout gives
     * it.
     */
    var shippingBadgeVisible = false
    override fun attach() {
        super.attach()
        view.findViewById<TextView>(R.id.validation_checkbox_text).text = fieldModel.fieldName
        val description = view.findViewById<TextView>(R.id.validation_checkbox_subtext)
        if (StringUtil.isNoneEmpty(fieldModel.fieldDescription)) {
            description.text = fieldModel.fieldDescription
            description.visibility = View.VISIBLE
        } else {
            description.visibility = View.GONE
        }
        val checkbox = view.findViewById<CheckBox>(R.id.validation_checkbox)
        val checkboxArea = view.findViewById<View>(R.id.validation_checkbox_area)
        // The checked state is set before the listener is attached, so the initial value is not
        // written back to the model.
        checkbox.isChecked = isChecked
        checkbox.isClickable = fieldModel.isEnabled
        if (fieldModel.isEnabled) {
            checkbox.setOnCheckedChangeListener { _, checked -> setChecked(checked) }
            checkboxArea.setOnClickListener { checkbox.toggle() }
        }

        val badge = view.findViewById<View>(R.id.shipping_badge) as? ComposeView
        if (shippingBadgeVisible && badge != null) {
            badge.setContent {
                ShippingBadgeView(
                    RoundedCornerShape(6.dp)
                )
            }
            badge.showView(true)
        }
    }

    override fun onFieldModelChanged(fieldModel: FieldModel) {}
    override fun setFocus() {
        view.findViewById<CheckBox>(R.id.validation_checkbox).requestFocus()
    }

    fun showShippingBadge() {
        shippingBadgeVisible = true
    }
}
