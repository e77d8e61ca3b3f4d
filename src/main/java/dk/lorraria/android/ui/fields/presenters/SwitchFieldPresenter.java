package dk.lorraria.android.ui.fields.presenters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.google.android.material.switchmaterial.SwitchMaterial;

import dk.lorraria.android.R;
import dk.lorraria.android.fields.FieldModel;

import listeners.SwitchCheckedListener;
import ui.listeners.SwitchOrLookupClickListener;

/**
 * Stateful presenter binding a {@link FieldModel} to a {@link SwitchMaterial}
 *
 */
public class SwitchFieldPresenter extends BaseBooleanFieldPresenter {

    public SwitchFieldPresenter(@NonNull final View view) {
        super(view);
    }

    @CallSuper
    @Override
    public void attach() {
        super.attach();

        // Bind the switch state
        final SwitchMaterial switchView = getView().findViewById(R.id.validation_switch);
        // The state is set before the listener is registered, so the initial bind is not reported
        // through it.
        switchView.setChecked(isChecked());

        // Bind state change on switch change
        switchView.setOnCheckedChangeListener(new SwitchCheckedListener(this));

        // Bind state change on click anywhere
        getView().setOnClickListener(new SwitchOrLookupClickListener(switchView, 0));
    }

    @Override
    public void setFocus() {
        final SwitchMaterial switchView = getView().findViewById(R.id.validation_switch);
        switchView.requestFocus();
    }

    @Override
    public void onFieldModelChanged(@NonNull final FieldModel field) {
        // Intentional noop
    }

}
