/*
 * Puts a complaint request for one listing id, routed through the request wrapper on the service's
 * api.
 */
package dk.lorraria.android.services.impl

import io.swagger.client.model.CreateListingComplaintRequest

class CreateComplaintCoroutine(
        private val service: DefaultListingService,
        private val listingId: String,
        private val request: CreateListingComplaintRequest) {

    suspend operator fun invoke() = service.api.request { putCreateListingComplaintRequest(listingId, request) }
}
