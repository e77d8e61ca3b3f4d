/*
 * Binds a boolean field to a checkbox row. The label comes from the field description, the box is
 * pre-checked from the current state, and later box changes go to CheckBoxCheckedListener. A click
 * anywhere on the row toggles the box.
 */
package dk.lorraria.android.ui.fields.presenters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import dk.lorraria.android.R;
import dk.lorraria.android.fields.FieldModel;


import listeners.CheckBoxCheckedListener;

/**
 * Stateful field presenter with widget binding for a boolean value
 *
 */
public class CheckBoxFieldPresenter extends BaseBooleanFieldPresenter {

    public CheckBoxFieldPresenter(@NonNull final View view) {
        super(view);
    }

    @CallSuper
    @Override
    public void attach() {
        super.attach();

        // Bind the checkbox label
        final TextView checkboxText = getView().findViewById(R.id.validation_checkbox_text);
        // The description, not the field name, serves as the visible label.
        checkboxText.setText(getFieldModel().getFieldDescription());

        // Bind the checkbox state
        final CheckBox checkBox = getView().findViewById(R.id.validation_checkbox);
        // The state is synced before the change listener is set, so this initial setChecked does
        // not report back.
        checkBox.setChecked(isChecked());

        // Bind state change on checkbox change
        checkBox.setOnCheckedChangeListener(new CheckBoxCheckedListener(this));

        // Toggling the box fires its checked listener, so a row click follows the same path as
        // tapping the box itself.
        getView().setOnClickListener(new ToggleOnClickListener(checkBox));
    }

    @Override
    public void setFocus() {
        final CheckBox checkBox = getView().findViewById(R.id.validation_checkbox);
        checkBox.requestFocus();
    }

    @Override
    public void onFieldModelChanged(@NonNull final FieldModel field) {
        // Intentional noop
    }

}
