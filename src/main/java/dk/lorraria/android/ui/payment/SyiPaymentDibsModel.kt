/*
 * Sends the DIBS acceptance for an SYI payment through PaymentService and relays the outcome to
 * the caller. On success it first removes the locally stored SYI from ApplicationSettings if it
 * matches the paid one. Tracking labels fall back to "SYI".
 */
package dk.lorraria.android.ui.payment

import dk.lorraria.android.api.model.payment.SyiPaymentResponse
import dk.lorraria.android.services.PaymentService
import dk.lorraria.android.settings.ApplicationSettings
import dk.lorraria.android.util.TypedCallback

class SyiPaymentDibsModel(private val paymentService: PaymentService,
                          private val applicationSettings: ApplicationSettings
): BasePaymentDibsModel() {

    override fun acceptPayment(map: Map<String,String>, callback: TypedCallback<SyiPaymentResponse>) {

        val syiId = paymentDetails?.paymentId
        val ourSyiId = paymentDetails?.syiId

        // If either id from paymentDetails is null, no request is sent and the callback is never
        // called.
        if (syiId != null && ourSyiId != null) {
            val request = PaymentHelper.createRequest(syiId, map)
            paymentService.syiAcceptDibsPayment(ourSyiId, request, object :TypedCallback<SyiPaymentResponse>{
                override fun onSuccess(result: SyiPaymentResponse) {
                    // Settings are cleared before the caller's onSuccess, so the caller already
                    // sees the stored SYI removed.
                    onPaymentComplete(ourSyiId)
                    callback.onSuccess(result)
                }

                override fun onError(error: Any?) {
                    callback.onError(error)
                }
            })
        }


    }

    private fun onPaymentComplete(completedSyiId: String){
        val existingSyi = applicationSettings.getExistingSyi()
        // Only a stored id equal to the completed one is removed; a different pending SYI is kept.
        if (existingSyi != null && existingSyi == completedSyiId){
            applicationSettings.removeExistingSyi()
        }
    }

    override val trackingLabel: String
        get() = if (trackingNameValue !=null) trackingNameValue!! else "SYI"

    override val pageViewNameSuffix: String
        get() = if (trackingNameValue != null) trackingNameValue!! else "SYI"

    override val flowName: String
        get() = "SYI"

}
