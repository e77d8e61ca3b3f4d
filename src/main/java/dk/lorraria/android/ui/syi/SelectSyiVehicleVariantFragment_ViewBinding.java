/*
 * Binds the variant ListView from an inflated layout into the fragment's variantList field and
 * clears that field again on unbind; unbind may run only once per binding.
 */
package dk.lorraria.android.ui.syi;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.lorraria.android.R;

public class SelectSyiVehicleVariantFragment_ViewBinding implements Unbinder {
  private SelectSyiVehicleVariantFragment target;

  public SelectSyiVehicleVariantFragment_ViewBinding(SelectSyiVehicleVariantFragment target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a ListView.
    target.variantList = Utils.findRequiredViewAsType(source, R.id.syi_vehicle_variant_list, "field 'variantList'", ListView.class);
  }

  @Override
  public void unbind() {
    SelectSyiVehicleVariantFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.variantList = null;
  }
}
