/*
 * On every field model change, starts a ZipCodeLookupCoroutine for the changed field inside the
 * view model's uiJob, so each notification gets its own lookup.
 */
package app.shipping.callbacks

import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.fields.FieldModel
import dk.lorraria.android.fields.FieldModelListener
import dk.lorraria.android.shipping.ShippingRequestViewModel
import dk.lorraria.android.shipping.ZipCodeLookupCoroutine

class FieldModelChangeListener2(private val viewModel: ShippingRequestViewModel) : FieldModelListener {
    override fun onFieldModelChanged(fieldModel: FieldModel) {
        viewModel.uiJob { ZipCodeLookupCoroutine(fieldModel, viewModel).lookUp() }
    }
}
