/*
 * Turns a view tap into a call of the given callback with the gallery item and position fixed at
 * construction.
 */
package app.ui.click

import android.view.View
import dk.lorraria.android.ui.adapter.ListingGalleryItem

class ListingGalleryClickListener(
    val listing: ListingGalleryItem,
    val position: Int,
    val onClick: (ListingGalleryItem, Int) -> Unit): View.OnClickListener {
    override fun onClick(v: View?) {
       // This calls the function-typed property, not this method, since two arguments match only
       // the property's type.
       onClick(listing, position)
    }
}
