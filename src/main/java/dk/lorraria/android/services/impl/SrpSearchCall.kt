/*
 * Holds a complete search request and, when invoked with the API, posts it to the search endpoint.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.model.srp.SrpSearchRequestDto
import dk.lorraria.android.api.retrofit.DbaRestApi

class SrpSearchCall(
    private val request: SrpSearchRequestDto,
) : suspend (DbaRestApi) -> Any? {
    override suspend fun invoke(api: DbaRestApi): Any? {
        // The caller's request object is passed as is, not rebuilt from parameters.
        return api.postSrpSearchBySearchParameters(
            request
        )
    }
}
