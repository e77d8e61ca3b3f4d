/*
 * Reacts to each field model change by launching a ZipCodeLookupCoroutine for that field through
 * the view model's uiJob, so every change notification starts its own lookup.
 */
package app.shipping.callbacks

import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.fields.FieldModel
import dk.lorraria.android.fields.FieldModelListener
import dk.lorraria.android.shipping.ShippingRequestViewModel
import dk.lorraria.android.shipping.ZipCodeLookupCoroutine

class FieldModelChangeListener(private val viewModel: ShippingRequestViewModel) : FieldModelListener {
    override fun onFieldModelChanged(fieldModel: FieldModel) {
        viewModel.uiJob { ZipCodeLookupCoroutine(fieldModel, viewModel).lookUp() }
    }
}
