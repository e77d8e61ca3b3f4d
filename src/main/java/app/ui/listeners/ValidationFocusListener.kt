/*
 * Shows a field's validation error only after it loses focus: gaining focus clears the error.
 * Nothing happens when no input layout is given.
 */
package app.ui.listeners

import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import dk.lorraria.android.api.model.common.ObjectWithValidationString
import dk.lorraria.android.extensions.getErrorTextIfAny

class ValidationFocusListener(
        val inputLayout: TextInputLayout?,
        val validationString: ObjectWithValidationString,
        val editText: EditText
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // A null editable yields null text, which is passed on to getErrorTextIfAny as is.
        inputLayout?.error = if (hasFocus) null else
            validationString.getErrorTextIfAny(editText.context.resources, editText.text?.toString())
    }
}
