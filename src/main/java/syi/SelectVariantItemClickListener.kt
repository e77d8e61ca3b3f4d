/*
 * Handles taps on a vehicle variant list by passing the tapped variant to the fragment's view
 * model.
 */
package syi

import android.view.View
import android.widget.AdapterView

import dk.lorraria.android.ui.syi.SelectSyiVehicleVariantFragment

import io.swagger.client.model.VehicleVariant

class SelectVariantItemClickListener(
        private val fragment: SelectSyiVehicleVariantFragment
): AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val variant = parent?.getItemAtPosition(position) as VehicleVariant
        // Variants without an id are ignored; otherwise tracking begins before the variant is set
        // and the hub is shown.
        if (variant.variantId != null) {
            fragment.viewModel.trackSelectVariantBegin()
            fragment.viewModel.setVehicleVariantAndShowHub(variant)
        }
    }
}
