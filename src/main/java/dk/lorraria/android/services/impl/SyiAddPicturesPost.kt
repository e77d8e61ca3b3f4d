/*
 * Carries one SyiAddPicturesRequest; invoking it with a DbaRestApi posts that request and returns
 * the call's result as is.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.retrofit.DbaRestApi
import io.swagger.client.model.SyiAddPicturesRequest

internal class SyiAddPicturesPost(private val request: SyiAddPicturesRequest) {
    suspend operator fun invoke(api: DbaRestApi) = api.postSyiAddPicturesRequest(request)
}
