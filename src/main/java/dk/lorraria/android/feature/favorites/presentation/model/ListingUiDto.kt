/*
 * Immutable data for one listing as shown in the UI, compared by value; price and other texts are
 * plain strings, and only imageUrl may be null.
 */
package dk.lorraria.android.feature.favorites.presentation.model

data class ListingUiDto(
    val externalId: String,
    val imageUrl: String?,
    val title: String,
    val location: String,
    val extraInfo: String,
    val price: String,
    val isUrgent: Boolean,
    val isValidated: Boolean,
    val hasBoldText: Boolean,
    val hasShipping: Boolean,
    val listingStatus: ListingStatusUi,
)
