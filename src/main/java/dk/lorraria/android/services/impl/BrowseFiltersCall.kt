/*
 * Wraps search parameters as a suspend function that, given the REST API, posts them to the browse
 * filters endpoint.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.model.srp.SrpSearchParametersDto
import dk.lorraria.android.api.model.srp.SrpSearchRequestDto
import dk.lorraria.android.api.retrofit.DbaRestApi

class BrowseFiltersCall(
    private val searchParameters: SrpSearchParametersDto,
) : suspend (DbaRestApi) -> Any? {
    override suspend fun invoke(api: DbaRestApi): Any? {
        // The parameters are wrapped in a fresh request object on every invocation, and the API
        // result is returned untyped.
        return api.postFiltersBrowseBySearchParameters(
            SrpSearchRequestDto(
                searchParameters = searchParameters,
            )
        )
    }
}
