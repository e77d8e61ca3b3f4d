/*
 * Holds a tip package flag and page number and, when invoked with the API, fetches the user's
 * listings.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.retrofit.DbaRestApi

class UserListingsCall(
    private val hasTipPackage: Int,
    private val page: Int,
) : suspend (DbaRestApi) -> Any? {
    /**
     * Both values are sent as given.
     */
    override suspend operator fun invoke(api: DbaRestApi): Any? {
        return api.getUserListings(
            hasTipPackage,
            page,
        )
    }
}
