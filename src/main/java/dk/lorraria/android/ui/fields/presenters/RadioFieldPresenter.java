/*
 * Binds a selectable row with a radio button and a price label to the checked state kept in
 * BaseBooleanFieldPresenter. attach copies the stored state and price string into the views. Radio
 * changes write back through setChecked and re-run validation. Tapping anywhere on the row toggles
 * the radio button.
 */
package dk.lorraria.android.ui.fields.presenters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import dk.lorraria.android.R;
import dk.lorraria.android.fields.FieldModel;

public class RadioFieldPresenter extends BaseBooleanFieldPresenter {

    /**
     * Must be called before attach, since attach copies the value into the label only once.
     */
    protected void setPriceString(String priceString) {
        mPriceString = priceString;
    }

    /**
     * Null until setPriceString is called. A null value gives an empty price label.
     */
    private String mPriceString = null;

    public RadioFieldPresenter(View view) {
        super(view);
    }

    @Override
    public void onFieldModelChanged(FieldModel fieldModel) {
        // Nothing changed in FieldModel, affecting this presenter
    }

    @Override
    public void attach() {
        super.attach();
        final RadioButton radioButton = (RadioButton) getView().findViewById(R.id.radio_button);
        final View rowView = getView().findViewById(R.id.radio_row);
        final TextView priceTextView = (TextView) getView().findViewById(R.id.field_value);

        // The initial state is set before the listener is registered, so restoring the state does
        // not call setChecked or updateValidState.
        radioButton.setChecked(isChecked());
        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setChecked(isChecked);
                updateValidState();
            }
        });

        priceTextView.setText(mPriceString);

        // toggle fires the checked-change listener, so a row tap updates the stored state and
        // validation the same way a direct radio tap does.
        rowView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                radioButton.toggle();
            }
        });
    }

    /**
     * Focus goes to the validation checkbox in the layout, not to the radio button.
     */
    @Override
    public void setFocus() {
        ((CheckBox) getView().findViewById(R.id.validation_checkbox)).requestFocus();
    }

}
