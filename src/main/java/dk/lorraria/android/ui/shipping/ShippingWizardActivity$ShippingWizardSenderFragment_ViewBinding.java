/*
 * Ties the sender fragment's field group to its view in the inflated layout and releases it on
 * unbind, which throws if called a second time.
 */
package dk.lorraria.android.ui.shipping;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.lorraria.android.R;

public class ShippingWizardActivity$ShippingWizardSenderFragment_ViewBinding implements Unbinder {

    private ShippingWizardActivity.ShippingWizardSenderFragment target;

    public ShippingWizardActivity$ShippingWizardSenderFragment_ViewBinding(ShippingWizardActivity.ShippingWizardSenderFragment target, View source) {
        this.target = target;

        target.mSenderFieldGroup = Utils.findRequiredViewAsType(source, R.id.shipping_sender_field_group, "field 'mSenderFieldGroup'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        ShippingWizardActivity.ShippingWizardSenderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field is nulled, so a repeated unbind hits the check above rather
        // than touching the fragment again.
        this.target = null;

        target.mSenderFieldGroup = null;
    }
}
