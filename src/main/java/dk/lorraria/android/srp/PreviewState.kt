/*
 * A map listing preview plus counter text; either may be null.
 */
package dk.lorraria.android.srp

data class PreviewState(val item: MapListingItem?, val counterText: String?)
