/*
 * Binds a user listings page query to a listing service and runs it through that service's request
 * helper.
 */
package dk.lorraria.android.services.impl

class UserListingsRequest(
    private val service: DefaultListingService,
    private val hasTipPackage: Int,
    private val page: Int,
) {
    suspend fun execute() = service.api.request(block = UserListingsCall(hasTipPackage, page))
}
