/*
 * Holds a profile id and type and, when invoked with the API, fetches that profile with both.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.retrofit.DbaRestApi

class ProfileCall(
    private val profileId: String,
    private val type: String,
) : suspend (DbaRestApi) -> Any? {
    override suspend fun invoke(api: DbaRestApi): Any? {
        return api.getProfile(
            profileId,
            type,
        )
    }
}
