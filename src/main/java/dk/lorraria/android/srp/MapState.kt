/*
 * Holds the counter text shown on the search result map.
 */
package dk.lorraria.android.srp

data class MapState(val counterText: String)
