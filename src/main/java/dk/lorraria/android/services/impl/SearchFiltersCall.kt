package dk.lorraria.android.services.impl

import dk.lorraria.android.api.model.srp.SrpSearchParametersDto
import dk.lorraria.android.api.model.srp.SrpSearchRequestDto
import dk.lorraria.android.api.retrofit.DbaRestApi

/**
 * Wraps search parameters as a suspend function that, given the REST API, posts them to the search
 * filters endpoint.
 */
class SearchFiltersCall(
    private val searchParameters: SrpSearchParametersDto,
) : suspend (DbaRestApi) -> Any? {
    override suspend fun invoke(api: DbaRestApi): Any? {
        // Only the search parameters are set on the request object, which is built anew on every
        // invocation.
        return api.postFiltersSearchBySearchParameters(
            SrpSearchRequestDto(
                searchParameters = searchParameters,
            )
        )
    }
}
