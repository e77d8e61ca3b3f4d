/*
 * Binds one text-based product option to its row: an EditText holding the text, a CheckBox that
 * mirrors whether any text is present, and a clickable row around them. attach wires these
 * together. Typing updates the checkbox, the field value and the validity; unchecking the box
 * clears the text; checking it or tapping the row focuses the text and asks for the soft keyboard.
 * The length limit and the hint both come from the field model's maxLength rule, and stored
 * product state fills the text once if it is still empty.
 */
package dk.lorraria.android.ui.fields.presenters;

import android.content.Context;
import android.content.res.Resources;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import dk.lorraria.android.R;
import dk.lorraria.android.fields.FieldModel;
import dk.lorraria.android.fields.validation.MaxLengthValidationRule;
import dk.lorraria.android.ui.util.EditHandler;

import io.swagger.client.model.SyiProductDto2;
import io.swagger.client.model.SyiProductStateImpl;

public class TextableProductFieldPresenter extends BaseProductFieldPresenter {


    public TextableProductFieldPresenter(View view, SyiProductDto2 product) {
        super(view, product);
    }


    @Override
    public void attach() {
        // Base setup runs first; everything below reads getView() and getFieldModel() from the
        // base class.
        super.attach();

        // find the edit
        final EditText productText = getView().findViewById(R.id.product_text);
        final CheckBox productCheckBox = getView().findViewById(R.id.product_checkbox);

        Resources res = getView().getResources();

        //noinspection ConstantConditions
        MaxLengthValidationRule validationRule =
                (MaxLengthValidationRule) getFieldModel().getValidationRuleByTag("maxLength");
        // Precondition: the field model must hold a rule tagged maxLength of exactly this type, or
        // the cast or this call fails and attach throws.
        int maxLength = validationRule.getMaxLength();
        // The hint resource is a format pattern into which the limit is substituted, so a limit of
        // 50 puts 50 into the shown hint.
        productText.setHint(String.format(res.getString(R.string.syi_product_textable_hint), maxLength));

        // Set max length
        productText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(validationRule.getMaxLength())});

        // On change set checkbox state and field value
        EditHandler.addTo(productText, (String content) -> {
            // Setting the box from code also fires its listener below, so text appearing in an
            // unchecked box calls setFocus, and text cleared from a checked box runs the clearing
            // branch.
            productCheckBox.setChecked(!content.isEmpty());
            // The value is stored before updateValidState runs, so validity is computed against
            // the new text.
            setFieldValue(content);
            this.updateValidState();
        });

        // Set the state
        SyiProductStateImpl state = product.getState();
        // Stored state is applied only to an empty field, so a repeated attach does not overwrite
        // text already typed.
        if (state != null && productText.getText().toString().isEmpty()) {
            productText.setText(state.getText().getValue());
        }

        // Clear the text when unchecked, focus it when checked
        productCheckBox.setOnCheckedChangeListener((CompoundButton compoundButton, boolean state1) -> {
                    // Checking adds no text, so the box can stay checked over empty text until the
                    // next edit recomputes it.
                    if (!state1) {
                        // Clean the field
                        productText.setText("");
                    } else {
                        // Show keyboard
                        setFocus();
                    }
                }
        );

        View productRow = getView().findViewById(R.id.product_row);
        // A tap anywhere on the row has the same effect as checking the box's focus branch.
        productRow.setOnClickListener((View view)-> setFocus());
    }

    @Override
    public void setFocus() {
        // The EditText is looked up again instead of kept, so this works from any caller as long
        // as the view contains product_text.
        EditText productText = getView().findViewById(R.id.product_text);
        productText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getView().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first because the input method attaches to the focused view;
        // SHOW_IMPLICIT is a soft request that the system may decline.
        imm.showSoftInput(productText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Model changes are ignored here; the text is only filled from stored state in attach and from
     * user input.
     */
    @Override
    public void onFieldModelChanged(FieldModel fieldModel) {

    }


}
