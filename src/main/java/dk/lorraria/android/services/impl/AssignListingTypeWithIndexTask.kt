/*
 * Asks the backend to assign a listing type to a classification, selecting the type by index.
 */
package dk.lorraria.android.services.impl

import io.swagger.client.model.SyiAssignClassificationListingTypeRequest

/**
 * The code slot is passed as null, so only index identifies the type.
 */
suspend fun DefaultSyiService.AssignListingTypeWithIndexTask(classification: String, index: Int) =
        SyiAssignClassificationListingTypeRequest(classification, null, index).let { request ->
            backendApi
                    .request { postSyiAssignClassificationListingTypeRequest(request) }
        }
