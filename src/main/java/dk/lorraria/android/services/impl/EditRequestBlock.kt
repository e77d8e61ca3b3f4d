/*
 * Invoking posts the stored edit request for one id through the service's backendApi.request.
 */
package dk.lorraria.android.services.impl

import io.swagger.client.model.SyiEditRequest

internal class EditRequestBlock(private val service: DefaultSyiService, private val id: String, private val request: SyiEditRequest) {
    suspend operator fun invoke() = service.backendApi.request { it.postSyiEditRequest(id, request) }
}
