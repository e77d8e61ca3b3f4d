/*
 * Binds the packet fragment's three field groups to views found by ID in its inflated layout, and
 * detaches them again. The constructor stores the fragment and fills each field. unbind drops the
 * fragment reference first and then nulls the fields, so it works only once.
 */
package dk.lorraria.android.ui.shipping;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.lorraria.android.R;

public class ShippingWizardActivity$ShippingWizardPacketFragment_ViewBinding implements Unbinder {

    private ShippingWizardActivity.ShippingWizardPacketFragment target;

    public ShippingWizardActivity$ShippingWizardPacketFragment_ViewBinding(ShippingWizardActivity.ShippingWizardPacketFragment target, View source) {
        this.target = target;

        // Throws if source has no view with this ID or the view is not a ViewGroup; the quoted
        // field name appears in that error.
        target.mPackageSizeGroup = Utils.findRequiredViewAsType(source, R.id.shipping_package_size_field_group, "field 'mPackageSizeGroup'", ViewGroup.class);
        target.mDeliveryTypeFieldGroup = Utils.findRequiredViewAsType(source, R.id.shipping_delivery_field_group, "field 'mDeliveryTypeFieldGroup'", ViewGroup.class);
        target.mPackageShopFieldGroup = Utils.findRequiredViewAsType(source, R.id.shipping_packageshops_field_group, "field 'mPackageShopFieldGroup'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        ShippingWizardActivity.ShippingWizardPacketFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPackageSizeGroup = null;
        target.mDeliveryTypeFieldGroup = null;
        target.mPackageShopFieldGroup = null;
    }
}
