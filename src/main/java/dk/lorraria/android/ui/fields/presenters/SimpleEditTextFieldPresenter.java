/*
 * Makes the view itself an EditText bound to a field. attach() shows the value, uses the
 * description as the hint and applies any maxLength limit. A text watcher then copies each edit
 * into the field. Focus, validity and model-change callbacks do nothing here.
 */
package dk.lorraria.android.ui.fields.presenters;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import dk.lorraria.android.fields.FieldModel;
import dk.lorraria.android.fields.validation.MaxLengthValidationRule;

/**
 * Stateful {@link EditText} field presenter with model binding
 *
 */
public class SimpleEditTextFieldPresenter extends BaseFieldPresenter {

    public SimpleEditTextFieldPresenter(@NonNull final View view) {
        super(view);
    }

    @CallSuper
    @Override
    public void attach() {
        super.attach();

        // The root view must itself be an EditText, or the cast throws.
        final EditText label = (EditText) getView();
        label.setText(getFieldModel().getValue());
        label.setHint(getFieldModel().getFieldDescription());

        MaxLengthValidationRule maxLengthValidationRule = (MaxLengthValidationRule) getFieldModel().getValidationRuleByTag("maxLength");
        if (maxLengthValidationRule != null) {
            // The filter is applied before any typing, so user input cannot exceed the rule's
            // maximum.
            label.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLengthValidationRule.getMaxLength())});
        }

        // The watcher is added after the initial setText, so the prefill is not written back to
        // the model.
        label.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // N/A
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // N/A
            }

            @Override
            public void afterTextChanged(Editable s) {
                final String valueAfter = s.toString();
                // The whole current text is stored on every change. No revalidation follows, since
                // updateValidState is empty here.
                setFieldValue(valueAfter);
            }
        });
    }

    @Override
    public void setFocus() {
        // NOOP
    }

    @Override
    public void updateValidState() {
        // NOOP
    }

    @Override
    public void onFieldModelChanged(@NonNull final FieldModel field) {
        // Intentional noop
    }

}
