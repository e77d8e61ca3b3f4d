/*
 * Holds a classification listing-type request and, when invoked with a REST API, posts it through
 * that API.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.retrofit.DbaRestApi
import io.swagger.client.model.SyiAssignClassificationListingTypeRequest

internal class AssignClassificationPostBlock(private val request: SyiAssignClassificationListingTypeRequest) {
    suspend operator fun invoke(restApi: DbaRestApi) = restApi.postSyiAssignClassificationListingTypeRequest(request)
}
