/*
 * Loads a listing by id, stores its display form and publishes it, then goes on to load the
 * allowed actions, and sends any exception to showError.
 */
package app.coroutines

import dk.lorraria.android.architecture.Event
import dk.lorraria.android.ui.dto.VipDisplayDto
import dk.lorraria.android.ui.viewmodel.ListingOwnerToolbarViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.LoadListing(viewModel: ListingOwnerToolbarViewModel, listingId: String) {
    try {
        val dto = async { viewModel.listingService.getListing(listingId) }.await()
        dto?.run {
            viewModel.vipDisplay = VipDisplayDto(dto)
            viewModel.setListing.value = Event(dto)
            // This runs only for a non-null listing, after that listing has been published.
            viewModel.getAllowedActions()
        }
    } catch (e: Exception) {
        viewModel.showError(e)
    }

}
