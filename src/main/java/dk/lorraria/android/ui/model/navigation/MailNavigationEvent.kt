/*
 * Carries a listing ID and title as one value-compared navigation event.
 */
package dk.lorraria.android.ui.model.navigation

data class MailNavigationEvent(val listingId: String, val title: String)
