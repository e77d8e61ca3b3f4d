/*
 * Builds the presenter for one form field, mapping each Type value to a presenter class and, where
 * needed, a row layout. The private createPresenter does the mapping: it either wraps a view the
 * caller already has or, given only a context, inflates the layout for that type with no parent.
 * The context overloads also attach a FieldModel to the new presenter, while the view overloads
 * return it without setting one. The injected SyiModel goes only to the classification and
 * listing-type presenters.
 */
package dk.lorraria.android.ui.fields.factories

import android.content.Context
import android.view.View
import android.widget.EditText
import dk.lorraria.android.R
import dk.lorraria.android.fields.FieldModel
import dk.lorraria.android.ui.DialogHelper
import dk.lorraria.android.ui.fields.FieldPresenter
import dk.lorraria.android.ui.fields.presenters.AutoFillSelectFieldPresenter
import dk.lorraria.android.ui.fields.presenters.BaseFieldPresenter
import dk.lorraria.android.ui.fields.presenters.CheckBoxFieldPresenter
import dk.lorraria.android.ui.fields.presenters.CheckBoxWithInfoFieldPresenter
import dk.lorraria.android.ui.fields.presenters.CheckBoxWithTextAndBadge
import dk.lorraria.android.ui.fields.presenters.CheckBoxWithTextAndInfoFieldPresenter
import dk.lorraria.android.ui.fields.presenters.CheckBoxWithTextInput
import dk.lorraria.android.ui.fields.presenters.ClassificationSelectFieldPresenter
import dk.lorraria.android.ui.fields.presenters.EditTextFieldPresenter
import dk.lorraria.android.ui.fields.presenters.FullscreenTextSelectFieldPresenter
import dk.lorraria.android.ui.fields.presenters.GroupFieldPresenter
import dk.lorraria.android.ui.fields.presenters.ListingTypeSelectFieldPresenter
import dk.lorraria.android.ui.fields.presenters.RadioGroupFieldPresenter
import dk.lorraria.android.ui.fields.presenters.SimpleEditTextFieldPresenter
import dk.lorraria.android.ui.fields.presenters.SingleSelectFieldPresenter
import dk.lorraria.android.ui.fields.presenters.SingleSelectListFieldPresenter
import dk.lorraria.android.ui.fields.presenters.SwitchFieldPresenter
import dk.lorraria.android.ui.syi.SyiModel
import javax.inject.Inject

class FieldPresenterFactory @Inject constructor(private val syiModel: SyiModel) {

    /**
     * The public overloads pass either a context with a null view or a view with a null context. A
     * non-null view always wins over inflation. lastInputField reaches only the
     * EditTextFieldPresenter branches, and listener reaches only CHECKBOX_WITH_TEXT_AND_INFO.
     */
    private fun createPresenter(
            context: Context?, view: View?,
            type: Type,
            lastInputField: Boolean,
            listener: View.OnClickListener?): BaseFieldPresenter {
        // The when covers every Type value with no else, so adding a value to Type will not
        // compile until a branch is added here.
        return when (type) {
            // TEXT_SIMPLE builds a bare EditText in code from the context instead of inflating a
            // row layout.
            Type.TEXT_SIMPLE -> SimpleEditTextFieldPresenter(view ?: EditText(context))
            // The six text and number types share row_field_edit_text and differ only in the
            // EditTextFieldPresenter.Type passed, for example TEXT_EMAIL maps to EMAIL.
            Type.TEXT_NORMAL -> EditTextFieldPresenter(EditTextFieldPresenter.Type.NORMAL, view
                    ?: View.inflate(context, R.layout.row_field_edit_text, null), lastInputField)
            Type.TEXT_EMAIL -> EditTextFieldPresenter(EditTextFieldPresenter.Type.EMAIL, view
                    ?: View.inflate(context, R.layout.row_field_edit_text, null), lastInputField)
            Type.TEXT_PASSWORD -> EditTextFieldPresenter(EditTextFieldPresenter.Type.PASSWORD, view
                    ?: View.inflate(context, R.layout.row_field_edit_text, null), lastInputField)
            Type.NUMBER -> EditTextFieldPresenter(EditTextFieldPresenter.Type.NUMBER, view
                    ?: View.inflate(context, R.layout.row_field_edit_text, null), lastInputField)
            Type.NUMBER_PASSWORD -> {
                EditTextFieldPresenter(
                        EditTextFieldPresenter.Type.NUMBER_PASSWORD, view
                        ?: View.inflate(context, R.layout.row_field_edit_text, null),
                        lastInputField
                )
            }
            Type.NUMBER_PHONE -> {
                EditTextFieldPresenter(
                        EditTextFieldPresenter.Type.NUMBER_PHONE, view
                        ?: View.inflate(context, R.layout.row_field_edit_text, null),
                        lastInputField
                )
            }
            // SELECT, LIST, FULLSCREEN_TEXT_SELECT and LISTING_TYPE_SELECT all inflate
            // row_field_select. Among the select types, only CLASSIFICATION_SELECT has a layout of
            // its own.
            Type.SELECT -> SingleSelectFieldPresenter(view
                    ?: View.inflate(context, R.layout.row_field_select, null))
            Type.LIST -> SingleSelectListFieldPresenter(view
                    ?: View.inflate(context, R.layout.row_field_select, null))
            Type.FULLSCREEN_TEXT_SELECT -> FullscreenTextSelectFieldPresenter(view
                    ?: View.inflate(context, R.layout.row_field_select, null))
            Type.CLASSIFICATION_SELECT -> ClassificationSelectFieldPresenter(view
                    ?: View.inflate(context, R.layout.row_field_classification_select, null), syiModel)
            Type.LISTING_TYPE_SELECT -> ListingTypeSelectFieldPresenter(view
                    ?: View.inflate(context, R.layout.row_field_select, null), syiModel)
            Type.SWITCH -> SwitchFieldPresenter(view
                    ?: View.inflate(context, R.layout.row_field_switch, null))
            // There is no inflation fallback here: the view must be given, so the context overload
            // (no view) fails for this type.
            Type.RADIO_GROUP -> RadioGroupFieldPresenter(view!!)
            Type.CHECKBOX -> CheckBoxFieldPresenter(view
                    ?: View.inflate(context, R.layout.row_field_checkbox, null))
            Type.CHECKBOX_WITH_INFO -> CheckBoxWithInfoFieldPresenter(view
                    ?: View.inflate(context, R.layout.row_field_checkbox_with_info, null))
            // This branch reuses the checkbox-with-info layout and is the only one that takes the
            // listener. Through the three-argument view overload, that listener arrives as null.
            Type.CHECKBOX_WITH_TEXT_AND_INFO -> CheckBoxWithTextAndInfoFieldPresenter(
                    view ?: View.inflate(context, R.layout.row_field_checkbox_with_info, null), listener)
            Type.CHECKBOX_WITH_TEXT_AND_BADGE -> CheckBoxWithTextAndBadge(view
                    ?: View.inflate(context, R.layout.row_field_checkbox_with_badge, null))
            Type.CHECKBOX_WITH_TEXT_INPUT -> CheckBoxWithTextInput(view
                    ?: View.inflate(context, R.layout.row_field_checkbox_with_text_input, null))
            Type.GROUP -> GroupFieldPresenter(view
                    ?: View.inflate(context, R.layout.row_field_group, null))
        }
    }

    /**
     * Inflates the row for the type, then sets the model inside apply, so the returned presenter
     * already holds it; a null fieldModel is passed through as is. For RADIO_GROUP the view is
     * null here, so the !! throws a NullPointerException.
     */
    fun create(context: Context, type: Type, fieldModel: FieldModel?, lastInputField: Boolean = false): FieldPresenter {
        return createPresenter(context, null, type, lastInputField, null).apply {
            setFieldModel(fieldModel)
        }
    }

    /**
     * This overload ignores Type. It always inflates row_field_select and builds an
     * AutoFillSelectFieldPresenter, handing it the message and the possibly null dialogHelper
     * unchanged.
     */
    fun create(context: Context, autoFillMessage: String, dialogHelper: DialogHelper?, fieldModel: FieldModel?): FieldPresenter {
        val view = View.inflate(context, R.layout.row_field_select, null)
        return AutoFillSelectFieldPresenter(view, autoFillMessage, dialogHelper).apply {
            setFieldModel(fieldModel)
        }
    }

    /**
     * Wraps an existing view with no inflation and no field model, and passes a null listener.
     */
    fun create(view: View, type: Type, lastInputField: Boolean = false): FieldPresenter {
        return createPresenter(null, view, type, lastInputField, null)
    }

    /**
     * Like the overload above, but it forwards the listener, which only
     * CHECKBOX_WITH_TEXT_AND_INFO uses. Because listener follows the defaulted lastInputField, a
     * caller who skips lastInputField must pass listener by name.
     */
    fun create(view: View, type: Type, lastInputField: Boolean = false, listener: View.OnClickListener): FieldPresenter {
        return createPresenter(null, view, type, lastInputField, listener)
    }

    /**
     * Each value has exactly one branch in createPresenter, which fixes its presenter class and
     * its fallback layout.
     */
    enum class Type {
        TEXT_SIMPLE,
        TEXT_NORMAL, TEXT_EMAIL, TEXT_PASSWORD,
        NUMBER, NUMBER_PASSWORD, NUMBER_PHONE, SELECT, LIST, FULLSCREEN_TEXT_SELECT, CLASSIFICATION_SELECT, LISTING_TYPE_SELECT, SWITCH, RADIO_GROUP, CHECKBOX, CHECKBOX_WITH_INFO, CHECKBOX_WITH_TEXT_AND_INFO, CHECKBOX_WITH_TEXT_AND_BADGE, CHECKBOX_WITH_TEXT_INPUT, GROUP
    }
}
