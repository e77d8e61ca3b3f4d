/*
 * Suspends while the view model's listing service fetches the listing by id.
 */
package dk.lorraria.android.ui.viewmodel

suspend fun ViewItemPageViewModel.listingFetchJob(listingId: String) = listingService.getListing(listingId)
