/*
 * Starts a payment for an id, building its success and failure return URLs.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.model.payment.PaymentStartRequest

suspend fun DefaultSyiService.paymentStart(id: String, amount: String?) = run {
    // Both return URLs embed id, and amount passes through unchanged, even when null.
    val paymentRequest = PaymentStartRequest(
        "https://classifieds.example/syi/android/$id/success",
        "https://classifieds.example/syi/android/$id/failure",
        amount
    )
    backendApi.request { postStartPaymentSyi(id, paymentRequest) }
}
