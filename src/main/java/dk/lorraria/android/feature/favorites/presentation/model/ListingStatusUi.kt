/*
 * A closed set of three statuses a listing can have on screen.
 */
package dk.lorraria.android.feature.favorites.presentation.model

enum class ListingStatusUi {
    Active,
    Inactive,
    Deleted,
}
