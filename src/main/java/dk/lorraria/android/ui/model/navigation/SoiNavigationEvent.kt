/*
 * Immutable data class pairing a user ID with a tenant for navigation.
 */
package dk.lorraria.android.ui.model.navigation

data class SoiNavigationEvent(
    val userId: String,
    val tenant: String
)
