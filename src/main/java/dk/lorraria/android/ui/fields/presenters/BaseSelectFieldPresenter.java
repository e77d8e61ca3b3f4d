package dk.lorraria.android.ui.fields.presenters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import dk.lorraria.android.R;
import dk.lorraria.android.fields.FieldModel;

/**
 * Composite field presenter, binds itself to a {@link FieldModel} keeping the two in sync
 *
 */
public abstract class BaseSelectFieldPresenter extends BaseCompositeFieldPresenter {



    public BaseSelectFieldPresenter(@NonNull final View view) {
        super(view);
    }

    @CallSuper
    @Override
    public void attach() {
        // Registering as a listener after super.attach means model changes from then on reach
        // onFieldModelChanged.
        super.attach();

        // Register a listener on the field model
        getFieldModel().addListener(this);

        // Set the value
        TextView textView = getView().findViewById(R.id.validation_select_value);
        // attach accepts a layout without the value view, but onFieldModelChanged looks it up
        // without a null check.
        if ( textView != null ) {

            textView.setText(getFieldModel().getValue());
            textView.setHint(getContext().getString(R.string.validation_input_default_hint));
        }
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
        TextView textView = getView().findViewById(R.id.validation_select_value);
        textView.setText(field.getValue());
        // Validity is recomputed so the valid state follows a value set from elsewhere.
        updateValidState();
    }

}
