/*
 * Bundles a URL, seller name and listing ID into one navigation event.
 */
package dk.lorraria.android.ui.model.navigation

data class LeadQualificationNavigationEvent(
    val url: String,
    val sellerName: String,
    val listingId: String
)
