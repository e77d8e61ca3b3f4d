/*
 * Holds a subscription id and, when invoked with the API, asks it to disable that running
 * subscription.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.retrofit.DbaRestApi

class DisableSubscriptionCall(
    private val subscriptionId: String,
) : suspend (DbaRestApi) -> Any? {
    override suspend fun invoke(api: DbaRestApi): Any? {
        return api.postDisableRunningSubscription(subscriptionId)
    }
}
