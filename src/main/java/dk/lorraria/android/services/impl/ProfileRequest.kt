/*
 * Binds a profile lookup to a listing service and runs it through that service's API request
 * helper.
 */
package dk.lorraria.android.services.impl

class ProfileRequest(
    private val service: DefaultListingService,
    private val profileId: String,
    private val type: String,
) {
    suspend fun execute() = service.api.request(block = ProfileCall(profileId, type))
}
