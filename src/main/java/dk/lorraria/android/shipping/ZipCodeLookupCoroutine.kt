/*
 * Fills in the receiver city from the receiver zip code, and acts only when called for the
 * receiver zip field. An invalid zip clears the city; a valid one asks the view model for the city
 * and reports any lookup failure through the view model.
 */
package dk.lorraria.android.shipping

import dk.lorraria.android.R
import dk.lorraria.android.fields.FieldModel
import java.util.concurrent.CancellationException

class ZipCodeLookupCoroutine(
        private val zipCodeField: FieldModel,
        private val viewModel: ShippingRequestViewModel
    ) {

     suspend fun lookUp() {
         val zipCodeFieldViewModel = viewModel.getField(ShippingRequestViewModel.FieldName.RECEIVERZIPCODE)
         // Only the receiver zip code field triggers a city lookup
         if (zipCodeField != zipCodeFieldViewModel)
             return

         val cityField = viewModel.getField(ShippingRequestViewModel.FieldName.RECEIVERCITY)
         if (!zipCodeField.isValid) {
             cityField?.setValue("")
             return
         }
         val zipCode = viewModel.getFieldValue(ShippingRequestViewModel.FieldName.RECEIVERZIPCODE)
         try {
             val city = viewModel.getZipCodeToCity(zipCode)
             cityField?.setValue(city)
         } catch (e: CancellationException) {
             throw e
         } catch (e: Exception) {
             viewModel.showError(
                     String.format(viewModel.resources.getString(R.string.shipping_zip_code_error), zipCode))
         }
    }
}
