/*
 * Posts deactivation of the held listing id through the caller-supplied DbaRestApi.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.retrofit.DbaRestApi

class DeactivateListingCall(private val listingId: String) {
    suspend operator fun invoke(api: DbaRestApi) = api.postDeactivateListing(listingId)
}
