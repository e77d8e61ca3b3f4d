package dk.lorraria.android.services.impl

import dk.lorraria.android.api.retrofit.DbaRestApi

/** Fetches the syi state by external id. */
internal class SyiStateByExternalIdFetch(private val externalId: Int) {
    /**
     * The api is passed per call instead of being held by the instance.
     */
    suspend operator fun invoke(api: DbaRestApi) = api.getSyiStateByExternalIdRequest(externalId)
}
