/*
 * Adds a checkbox to the product row from the base product presenter. The box starts from the
 * field's checked state, box changes write back and revalidate, and a click on the whole row
 * toggles the box.
 */
package dk.lorraria.android.ui.fields.presenters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import dk.lorraria.android.R;
import dk.lorraria.android.fields.FieldModel;

import io.swagger.client.model.SyiProductDto2;

/**
 * Stateful presenter for a checkable {@link SyiProductDto2} field
 *
 */
public class CheckableProductFieldPresenter extends BaseProductFieldPresenter {

    public CheckableProductFieldPresenter(@NonNull final View view,
                                          @NonNull final SyiProductDto2 product) {
        super(view, product);
    }

    @CallSuper
    @Override
    public void attach() {
        super.attach();

        // Bind the checkbox state
        final CheckBox productCheckbox = getView().findViewById(R.id.product_checkbox);
        // The box is synced before the listener is added, so the initial state is not written
        // back.
        productCheckbox.setChecked(isChecked());

        // Bind state change on checkbox change
        productCheckbox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // setChecked comes before updateValidState so that validation sees the new value.
            setChecked(isChecked);
            updateValidState();
        });

        final View productRowView = getView().findViewById(R.id.product_row);
        // ToggleOnClickListener toggles the box, which fires the listener above, so a row click
        // also updates the model and the validity.
        productRowView.setOnClickListener(new ToggleOnClickListener(productCheckbox));
    }

    @Override
    public void onFieldModelChanged(@NonNull final FieldModel field) {
        final TextView productPriceView = getView().findViewById(R.id.product_price);
    }

    @Override
    public void setFocus() {

    }

}
