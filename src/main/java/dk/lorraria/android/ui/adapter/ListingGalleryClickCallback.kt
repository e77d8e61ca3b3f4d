/*
 * Callback contract for reacting to a listing tapped in a gallery.
 */
package dk.lorraria.android.ui.adapter

interface ListingGalleryClickCallback {
    fun onListingClick(listingUrl: String, position: Int)
}
