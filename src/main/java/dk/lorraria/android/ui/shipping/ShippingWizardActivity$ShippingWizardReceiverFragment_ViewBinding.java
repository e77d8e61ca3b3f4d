/*
 * Binds the receiver fragment's single field group to the view with its ID in the inflated layout,
 * and nulls it again on unbind.
 */
package dk.lorraria.android.ui.shipping;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.lorraria.android.R;

public class ShippingWizardActivity$ShippingWizardReceiverFragment_ViewBinding implements Unbinder {

    private ShippingWizardActivity.ShippingWizardReceiverFragment target;

    public ShippingWizardActivity$ShippingWizardReceiverFragment_ViewBinding(ShippingWizardActivity.ShippingWizardReceiverFragment target, View source) {
        this.target = target;

        // Fails at once if the layout has no such view or it is not a ViewGroup, rather than
        // leaving the field null.
        target.mReceiverFieldGroup = Utils.findRequiredViewAsType(source, R.id.shipping_receiver_field_group, "field 'mReceiverFieldGroup'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        ShippingWizardActivity.ShippingWizardReceiverFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mReceiverFieldGroup = null;
    }
}
