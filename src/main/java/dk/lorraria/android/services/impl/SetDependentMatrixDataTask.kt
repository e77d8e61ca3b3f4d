/*
 * Posts dependent matrix data for a given label to the backend via backendApi.request.
 */
package dk.lorraria.android.services.impl

import io.swagger.client.model.SyiSetDependentMatrixDataRequest

/**
 * The caller supplies the finished request, and label is passed alongside it as a separate
 * argument.
 */
suspend fun DefaultSyiService.SetDependentMatrixDataTask(label: String, request: SyiSetDependentMatrixDataRequest) =
        backendApi
                .request { postSyiSetDependentMatrixDataRequest(label, request) }
