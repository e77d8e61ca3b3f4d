/*
 * Binds a field to a RadioGroup. attach() first registers RadioGroupCheckedListener, then checks
 * the button whose hint matches the model value. Focus goes to the group, and model changes pushed
 * from elsewhere are ignored.
 */
package dk.lorraria.android.ui.fields.presenters;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import dk.lorraria.android.R;
import dk.lorraria.android.fields.FieldModel;

import listeners.RadioGroupCheckedListener;

/**
 * Composite field presenter holding a {@link RadioGroup} of {@link RadioButton} widgets
 *
 */
public class RadioGroupFieldPresenter extends BaseCompositeFieldPresenter {

    public RadioGroup radioGroup;

    public RadioGroupFieldPresenter(@NonNull final View view) {
        super(view);
    }

    @CallSuper
    @Override
    public void attach() {
        super.attach();

        radioGroup = getView().findViewById(R.id.validation_radio_group);
        // The listener is registered before the selection loop, so the programmatic checks below
        // reach it as well.
        radioGroup.setOnCheckedChangeListener(new RadioGroupCheckedListener(this));

        // Get value from model
        String value = getFieldModel().getValue();
        // A null value leaves every button in its layout state.
        if (value != null) {
            // Loop through the radio group elements selecting the element with matching value
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                // Every child must be a RadioButton with a hint; any other child throws a
                // ClassCastException here.
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                // Matching ignores case, e.g. value "yes" checks the button hinted "Yes" and
                // unchecks all the others.
                radioButton.setChecked(value.equalsIgnoreCase(radioButton.getHint().toString()));
            }
        }
    }

    @Override
    public void setFocus() {
        RadioGroup radioGroupGetter = getView().findViewById(R.id.validation_radio_group);
        radioGroupGetter.requestFocus();
    }

    @Override
    public void onFieldModelChanged(@NonNull final FieldModel field) {
        // Intentional noop
    }

}
