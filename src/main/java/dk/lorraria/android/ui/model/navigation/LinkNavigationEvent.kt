/*
 * Pairs a link relation with its target href, compared by value.
 */
package dk.lorraria.android.ui.model.navigation

data class LinkNavigationEvent(val rel: String, val href: String)
