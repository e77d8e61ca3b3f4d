/*
 * Invoking posts the stored upsell request for one id through the service's backendApi.request.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.model.syi.SyiUpsellRequest

internal class UpsellRequestBlock(private val service: DefaultSyiService, private val id: String, private val request: SyiUpsellRequest) {
    suspend operator fun invoke() = service.backendApi.request { it.postSyiUpSellRequest(id, request) }
}
