/*
 * Fills a field's optional title and description views from the field model, and colors the title
 * and a validation indicator from the model's required and valid flags. attach runs the base
 * visibility step first, then sets each text and hides a view whose text is null or empty. Either
 * view may be absent from a layout, so each lookup is checked and skipped when missing.
 */
package dk.lorraria.android.ui.fields.presenters

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import dk.lorraria.android.R
import dk.lorraria.android.extensions.getColorFromAttr

abstract class BaseCompositeFieldPresenter(view: View?) : BaseFieldPresenter(view) {
    override fun attach() {
        super.attach()
        val fieldTitle = view.findViewById<TextView>(R.id.field_title)
        val description = view.findViewById<TextView>(R.id.field_description)
        if (fieldTitle != null) {
            val fieldName = fieldModel.fieldName
            fieldTitle.text = fieldName
            if (fieldName != null && fieldName.isNotEmpty()) {
                fieldTitle.visibility = View.VISIBLE
            } else {
                fieldTitle.visibility = View.GONE
            }
        }
        if (description != null) {
            val fieldDescription = fieldModel.fieldDescription
            description.text = fieldDescription
            if (fieldDescription != null && fieldDescription.isNotEmpty()) {
                description.visibility = View.VISIBLE
            } else {
                description.visibility = View.GONE
            }
        }
    }

    override fun updateValidState() {
        val validationIndicator = view.findViewById<View>(R.id.validation_indicator)
        val fieldTitle = view.findViewById<TextView>(R.id.field_title)
        val isValid = fieldModel.isValid
        val isRequired = fieldModel.isRequired
        // An optional field never shows the indicator or the error color, even when its model
        // reports it invalid.
        if (isRequired) {
            // INVISIBLE rather than GONE keeps the indicator's space, so toggling validity does
            // not shift the layout.
            validationIndicator?.visibility = if (isValid) View.INVISIBLE else View.VISIBLE
            fieldTitle?.setTextColor(if (isValid) context.getColorFromAttr(R.attr.colorOnSurface) else ContextCompat.getColor(context, R.color.errorText))
        } else {
            validationIndicator?.visibility = View.INVISIBLE
            fieldTitle?.setTextColor(context.getColorFromAttr(R.attr.colorOnSurface))
        }
    }
}
