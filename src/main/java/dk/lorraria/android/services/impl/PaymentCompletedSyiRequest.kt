/*
 * Holds two ids and, when invoked, runs getPaymentCompletedSyi with them, in order, through the
 * service's backendApi request wrapper.
 */
package dk.lorraria.android.services.impl

internal class PaymentCompletedSyiRequest(
    private val service: DefaultSyiService,
    private val firstId: String,
    private val secondId: String
) {
    suspend operator fun invoke() =
        service.backendApi.request { getPaymentCompletedSyi(firstId, secondId) }
}
