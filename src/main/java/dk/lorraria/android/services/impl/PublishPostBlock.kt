/*
 * Invoking posts a publish request for the stored id to the given API.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.retrofit.DbaRestApi

internal class PublishPostBlock(private val id: String) {
    suspend operator fun invoke(restApi: DbaRestApi) = restApi.postSyiPublishRequest(id)
}
