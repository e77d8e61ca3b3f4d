package dk.lorraria.android.ui.fields.presenters;

import app.srp.callbacks.MultiActionClickListener;

import android.content.res.Resources;
import android.text.InputFilter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import dk.lorraria.android.R;
import dk.lorraria.android.fields.FieldModel;
import dk.lorraria.android.fields.validation.MaxLengthValidationRule;
import dk.lorraria.android.ui.util.EditHandler;
import dk.dallatec.androidutil.StringUtil;

import edits.TextChangeListener;

import listeners.TextInputCheckedListener;

/**
 * Stateful field presenter, binds a FieldModel to a checkbox with a text input
 *
 */
public class CheckBoxWithTextInput extends BaseBooleanFieldPresenter {

    /**
     * Boolean field paired with a free-text secondary value. The checkbox state comes from whether
     * the main value is non-empty, not from isChecked().
     */
    public CheckBoxWithTextInput(@NonNull final View view) {
        super(view);
    }

    @CallSuper
    @Override
    public void attach() {
        super.attach();

        View textInputGroup = getView().findViewById(R.id.text_input_group);
        final CheckBox checkBox = getView().findViewById(R.id.validation_checkbox);
        final TextView checkboxText = getView().findViewById(R.id.validation_checkbox_text);
        final TextView checkboxSubtext = getView().findViewById(R.id.validation_checkbox_subtext);
        final TextView textInputDescription = getView().findViewById(R.id.text_input_description);
        final EditText textInput = getView().findViewById(R.id.text_input);
        final Resources resources = getView().getResources();
        // A rule stored under "maxLength" must be a MaxLengthValidationRule or this cast throws.
        // Without one, there is no hint and no length limit.
        final MaxLengthValidationRule maxLengthValidationRule = (MaxLengthValidationRule)
                getFieldModel().getValidationRuleByTag("maxLength");

        // checkBox text = FieldName
        checkboxText.setText(getFieldModel().getFieldName());

        // checkBox subtext = FieldDescription
        checkboxSubtext.setText(getFieldModel().getFieldDescription());

        // textInputDescription = FieldHint
        textInputDescription.setText(getFieldModel().getFieldHint());

        // textInput prefill = secondary value
        textInput.setText(getFieldModel().getSecondaryValue());

        // textInput hint and length limit from the max length validation rule
        if (maxLengthValidationRule != null) {
            // The hint string is formatted with the limit, e.g. a max length of 40 puts 40 into
            // the hint.
            textInput.setHint(String.format(
                    resources.getString(R.string.syi_product_textable_hint),
                    maxLengthValidationRule.getMaxLength()
            ));

            // setFilters replaces any existing filters. Typed or pasted text beyond the limit is
            // cut off.
            textInput.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxLengthValidationRule.getMaxLength())});
        }

        // textInputGroup is shown when the main value is not empty, otherwise hidden
        if (StringUtil.isNoneEmpty(getFieldModel().getValue())){
            // The text input group and the subtext are never visible together; a non-empty main
            // value shows the input group.
            textInputGroup.setVisibility(View.VISIBLE);
            checkboxSubtext.setVisibility(View.GONE);
        } else {
            textInputGroup.setVisibility(View.GONE);
            checkboxSubtext.setVisibility(View.VISIBLE);
        }


        // events:
        // text changes of textInput update the model
        EditHandler.addTo(textInput, new TextChangeListener(this));
        textInputDescription.setOnClickListener(new MultiActionClickListener(1, this, textInput));
        // The same non-empty test sets the checkbox, so it matches the visibility chosen above. It
        // is set before the listener is registered, so this bind is not reported through it.
        checkBox.setChecked(StringUtil.isNoneEmpty(getFieldModel().getValue()));
        checkBox.setOnCheckedChangeListener(new TextInputCheckedListener(
                this,
                checkboxSubtext,
                textInputGroup
        ));
    }

    @Override
    public void setFocus() {
        final CheckBox checkBox = getView().findViewById(R.id.validation_checkbox);
        checkBox.requestFocus();
    }

    /**
     * Notice of changed widget value (programmatically initiated change from another source)
     *
     * Will be invoked when a field's value is being changed from some other source, presumably one
     * in the application code.
     *
     * Implementations update the UI widget to reflect this update.
     *
     * @param field The {@link FieldModel} instance notifying of change
     * @see FieldPresenter#onFieldModelChanged(FieldModel)
     */
    @Override
    public void onFieldModelChanged(@NonNull final FieldModel field) {
        // Intentional noop
    }

}
