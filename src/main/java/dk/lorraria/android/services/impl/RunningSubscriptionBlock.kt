/*
 * Invoking sends the running flag for one id through backendApi.postRequest, first wrapping the
 * boolean in a SyiRunningSubscriptionRequest.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.model.syi.SyiRunningSubscriptionRequest

internal class RunningSubscriptionBlock(private val service: DefaultSyiService, private val id: String, private val running: Boolean) {
    suspend operator fun invoke() = service.backendApi.postRequest {
        it.postSyiRunningSubscriptionRequest(
            id, SyiRunningSubscriptionRequest(running)
        )
    }
}
