/*
 * Shows a fixed list of ListingGalleryItem rows in a RecyclerView, with one layout for every
 * position. Each bind sets the row text and image and hooks the row's click area to onClick,
 * passing the item and its position. The web-shop badge appears only for DbaShopping items.
 * getListItem gives callers index-safe access.
 */
package dk.lorraria.android.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dk.lorraria.android.R
import dk.lorraria.android.api.model.vip.RelatedListingType
import dk.lorraria.android.databinding.RowVipGalleryItemBinding
import dk.lorraria.android.extensions.inflate
import dk.lorraria.android.extensions.loadWithPlaceHolder
import dk.lorraria.android.extensions.showView

class ListingGalleryAdapter(
    val items: List<ListingGalleryItem>,
    val onClick: (ListingGalleryItem, Int) -> Unit
) : RecyclerView.Adapter<ListingGalleryAdapter.SellerGalleryItemViewHolder>() {
    override fun getItemCount(): Int = items.size

    /**
     * Returns null instead of throwing for an index outside the list, such as -1 or items.size.
     * With 3 items, index 3 gives null.
     */
    fun getListItem(adapterPosition: Int): ListingGalleryItem? {
        return try {
            items[adapterPosition]
        } catch (e: IndexOutOfBoundsException) {
            null
        }
    }

    override fun onBindViewHolder(holder: SellerGalleryItemViewHolder, position: Int) {
        // The position captured here is the one later passed to onClick, even if the list order
        // were to change after binding.
        holder.bindListing(items[position], position, onClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SellerGalleryItemViewHolder =
        SellerGalleryItemViewHolder(parent.inflate(R.layout.row_vip_gallery_item))

    /**
     * Always returns 0, so all rows share one view type and one holder class.
     */
    override fun getItemViewType(position: Int): Int = 0

    class SellerGalleryItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bindListing(
            listing: ListingGalleryItem,
            position: Int,
            onClick: (ListingGalleryItem, Int) -> Unit
        ) {
            // A new binding is created from itemView on every bind, so there is no cached binding
            // on the holder.
            with(RowVipGalleryItemBinding.bind(itemView)) {
                txtDescription.text = listing.text
                imgListing.loadWithPlaceHolder(listing.pictureUrl)
                txtPrice.text = listing.displayPrice
                viewListingGallery.setOnClickListener {
                    onClick(listing, position)
                }
                txtLocation.text = listing.location
                // Passes true only when the type is DbaShopping and false for every other type.
                txtWebShop.showView(listing.type == RelatedListingType.DbaShopping)
            }
        }
    }
}
