/*
 * Works like ListingGalleryAdapter, but uses the commercial row layout. Each row shows the seller
 * instead of the location. The commercial badge appears only for ClickXtra items. The item list is
 * fixed when the adapter is created, and every position uses view type 0.
 */
package dk.lorraria.android.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dk.lorraria.android.R
import dk.lorraria.android.api.model.vip.RelatedListingType
import dk.lorraria.android.databinding.RowCommercialGalleryItemBinding
import dk.lorraria.android.extensions.inflate
import dk.lorraria.android.extensions.loadWithPlaceHolder
import dk.lorraria.android.extensions.showView

class ListingGalleryAdapterHorizontal(
    val items: List<ListingGalleryItem>,
    val onClick: (ListingGalleryItem, Int) -> Unit
) : RecyclerView.Adapter<ListingGalleryAdapterHorizontal.ClickXtraGalleryItemViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ClickXtraGalleryItemViewHolder, position: Int) {
        // The bound position is captured here and handed to onClick together with the item.
        holder.bindListing(items[position], position, onClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClickXtraGalleryItemViewHolder =
        ClickXtraGalleryItemViewHolder(parent.inflate(R.layout.row_commercial_gallery_item))

    override fun getItemViewType(position: Int): Int = 0

    class ClickXtraGalleryItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bindListing(
            listing: ListingGalleryItem,
            position: Int,
            onClick: (ListingGalleryItem, Int) -> Unit
        ) {
            // The binding is rebuilt from itemView on every bind call.
            with(RowCommercialGalleryItemBinding.bind(itemView)) {
                txtDescription.text = listing.text
                imgListing.loadWithPlaceHolder(listing.pictureUrl)
                txtPrice.text = listing.displayPrice
                viewListingGallery.setOnClickListener {
                    onClick(listing, position)
                }

                // seller is optional in ListingGalleryItem, so a null value leaves this text
                // empty.
                txtSeller.text = listing.seller
                // The badge shows only for ClickXtra, which is the counterpart of the DbaShopping
                // badge in the vertical adapter.
                txtCommercialListing.showView(listing.type == RelatedListingType.ClickXtra)
            }
        }
    }
}
