/*
 * Value-compared navigation event carrying only the ID of one listing.
 */
package dk.lorraria.android.ui.model.navigation

data class ComplaintNavigationEvent(val listingId: String)
