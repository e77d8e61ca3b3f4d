/*
 * Fetches the allowed owner actions for the view model's listing and posts them as an event, and
 * sends any exception to showError.
 */
package app.coroutines

import dk.lorraria.android.architecture.Event
import dk.lorraria.android.ui.viewmodel.ListingOwnerToolbarViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.LoadAllowedActions(viewModel: ListingOwnerToolbarViewModel) {
    try {
        val dto = async { viewModel.listingService.getAllowedListingActions(viewModel.getListingExternalIdInt(), "") }.await()
        // A null response leaves the toolbar unchanged.
        dto?.let { viewModel.setListingOwnerToolbarViews.value = Event(it) }
    } catch (e: Exception) {
        viewModel.showError(e)
    }
}
