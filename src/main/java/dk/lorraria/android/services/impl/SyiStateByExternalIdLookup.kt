/*
 * Wraps an integer externalId; invoking it with a DbaRestApi fetches that syi state via
 * getSyiStateByExternalIdRequest.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.retrofit.DbaRestApi

internal class SyiStateByExternalIdLookup(private val externalId: Int) {
    suspend operator fun invoke(api: DbaRestApi) = api.getSyiStateByExternalIdRequest(externalId)
}
