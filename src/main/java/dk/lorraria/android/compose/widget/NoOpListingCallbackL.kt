/*
 * Provides one shared ListingUiDto handler that ignores its argument; the private constructor
 * leaves instance as the only object.
 */
package dk.lorraria.android.compose.widget

import dk.lorraria.android.feature.favorites.presentation.model.ListingUiDto

class NoOpListingCallbackL private constructor() : (ListingUiDto) -> Unit {
    override fun invoke(listing: ListingUiDto) {}

    companion object {
        val instance: (ListingUiDto) -> Unit = NoOpListingCallbackL()
    }
}
