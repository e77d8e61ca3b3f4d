/*
 * Suspends while the view model's listing service fetches the listing's secondary info.
 */
package dk.lorraria.android.ui.viewmodel

suspend fun ViewItemPageViewModel.listingSecondaryFetchJob(listingId: String) =
        listingService.getListingSecondaryInfo(listingId)
