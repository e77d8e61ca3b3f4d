/*
 * Holds a profile id, segment and page and, when invoked with the API, fetches that page of
 * profile listings.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.retrofit.DbaRestApi

class ProfileListingsCall(
    private val profileId: String,
    private val segment: String,
    private val page: Int,
) : suspend (DbaRestApi) -> Any? {
    override suspend fun invoke(api: DbaRestApi): Any? {
        // Arguments are passed positionally in this order.
        return api.getProfileListings(
            profileId,
            segment,
            page,
        )
    }
}
