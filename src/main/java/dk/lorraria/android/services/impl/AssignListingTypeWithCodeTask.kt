/*
 * Asks the backend to assign a listing type to a classification, selecting the type by its code.
 */
package dk.lorraria.android.services.impl

import io.swagger.client.model.SyiAssignClassificationListingTypeRequest

/**
 * The index slot is passed as null, so only listingType identifies the type.
 */
suspend fun DefaultSyiService.AssignListingTypeWithCodeTask(classification: String, listingType: Int) =
        SyiAssignClassificationListingTypeRequest(classification, listingType, null).let { request ->
            backendApi
                    .request { postSyiAssignClassificationListingTypeRequest(request) }
        }
