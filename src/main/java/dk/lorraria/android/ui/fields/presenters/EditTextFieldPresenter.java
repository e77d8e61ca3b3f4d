/*
 * Binds a field to a text input whose keyboard type comes from the Type enum. attach() looks up
 * the EditText and configures its input type, hint, enabled state, length limit and IME action. It
 * then fills in the model value and wires edits back into the model. Model changes from elsewhere
 * rewrite the text only when it differs. attach() must run before onFieldModelChanged, since that
 * is where editText is assigned.
 */
package dk.lorraria.android.ui.fields.presenters;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import dk.lorraria.android.R;
import dk.lorraria.android.fields.FieldModel;
import dk.lorraria.android.fields.validation.MaxLengthValidationRule;
import dk.lorraria.android.ui.util.EditHandler;

/**
 * Stateful presenter binding a {@link FieldModel} to an {@link EditText} widget
 *
 */
public class EditTextFieldPresenter extends BaseCompositeFieldPresenter {

    public EditText editText;
    public final Type type;
    /**
     * Decides whether the keyboard action is Done or Next.
     */
    public final boolean isLastField;

    public EditTextFieldPresenter(final @NonNull Type type,
                                  @NonNull final View view,
                                  final boolean isLastField) {
        super(view);
        this.type = type;
        this.isLastField = isLastField;
    }

    @CallSuper
    @Override
    public void attach() {
        super.attach();

        editText = getView().findViewById(R.id.validation_edit_text);

        // The chosen input type controls which soft keyboard appears and whether characters are
        // masked.
        int inputType;
        switch (type) {
            case NORMAL:
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
                break;
            case EMAIL:
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                break;
            case PASSWORD:
                // The password variation masks the characters.
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                break;
            case NUMBER:
                inputType = InputType.TYPE_CLASS_NUMBER;
                break;
            case NUMBER_PHONE:
                inputType = InputType.TYPE_CLASS_PHONE;
                break;
            case NUMBER_PASSWORD:
                inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
                break;
            default:
                // Every Type constant has its own case, so this value is reached only outside
                // them.
                inputType = 0;
                break;
        }
        editText.setInputType(inputType);
        editText.setHint(getView().getContext().getString(R.string.validation_input_default_hint));
        editText.setEnabled(getFieldModel().isEnabled());

        MaxLengthValidationRule maxLengthValidationRule = (MaxLengthValidationRule) getFieldModel().getValidationRuleByTag("maxLength");
        if (maxLengthValidationRule != null) {
            // The filter replaces any filters already on the view. Because it is set before
            // setText, a longer stored value is cut to the limit when it is shown.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLengthValidationRule.getMaxLength())});
        }
        editText.setText(getFieldModel().getValue());
        // The edit listener is registered after the prefill, so the initial setText does not write
        // back to the model. Each later edit stores the text and then revalidates.
        EditHandler.addTo(editText, s -> {
            setFieldValue(s);
            updateValidState();
        });
        editText.setOnEditorActionListener((textView, actionId, event) -> {
            // Next moves focus onward. Returning false leaves the default editor-action handling
            // in place too.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                focusNext();
            }
            return false;
        });
        editText.setImeOptions(isLastField ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
        // A click on the whole row focuses the input and asks for the keyboard.
        getView().setOnClickListener(v -> setFocus());
    }

    @Override
    public void onFieldModelChanged(@NonNull final FieldModel field) {
        String selectedValue = editText.getText().toString().trim();
        // The trimmed text is compared, so trailing spaces alone cause no rewrite, e.g. text "abc
        // " against value "abc" is left unchanged.
        if (!selectedValue.equals(field.getValue())) {
            // Notification is paused while setText runs and resumed afterwards.
            field.disableNotification();
            editText.setText(field.getValue());
            field.enableNotification();
        }
    }

    @Override
    public void setFocus() {

        EditText edit = getView().findViewById(R.id.validation_edit_text);
        edit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getView().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard without forcing it.
        imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
    }

    public enum Type {
        NORMAL,
        EMAIL,
        PASSWORD,
        NUMBER,
        NUMBER_PHONE,
        NUMBER_PASSWORD
    }

}
