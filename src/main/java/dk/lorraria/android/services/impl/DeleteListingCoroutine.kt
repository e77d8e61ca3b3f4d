/*
 * Posts a listing deletion through the postRequest wrapper on the service's api.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.ui.dto.ListingSoldState

class DeleteListingCoroutine(
        private val service: DefaultListingService,
        private val listingId: String,
        private val state: ListingSoldState?) {

    /**
     * A null sold state sends null in place of a name.
     */
    suspend operator fun invoke() = service.api.postRequest { postDeleteListing(listingId, state?.name) }
}
