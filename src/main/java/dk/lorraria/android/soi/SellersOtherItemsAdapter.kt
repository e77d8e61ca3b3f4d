/*
 * Shows paged SoiListItem rows in a RecyclerView, each inflated from one gallery row layout.
 * PagingDataAdapter diffs pages with SoiDiffUtilCallBack. onBindViewHolder fetches the item, and
 * the holder fills in description, price and picture. It also sets a click listener that passes
 * the dto and the row's current position to the constructor callback.
 */
package dk.lorraria.android.soi

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import dk.lorraria.android.R
import dk.lorraria.android.api.model.vip.SellersOtherItemDto
import dk.lorraria.android.databinding.RowVipGalleryItemBinding
import dk.lorraria.android.extensions.inflate
import dk.lorraria.android.extensions.loadWithPlaceHolder

class SellersOtherItemsAdapter(private val onItemClick: (item: SellersOtherItemDto, position: Int) -> Unit) : PagingDataAdapter<SoiListItem, SellersOtherItemsAdapter.ViewHolder>(
    SoiDiffUtilCallBack()
) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // getItemViewType is not overridden, so it returns 0, which matches ITEM_VIEW_TYPE.
            // getItem returns null for a placeholder that has not loaded yet, and that row is left
            // unbound.
            ITEM_VIEW_TYPE -> getItem(position)?.let { holder.bindItem(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent.inflate(R.layout.row_vip_gallery_item))

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItem(item: SoiListItem): SellersOtherItemDto =
            with(RowVipGalleryItemBinding.bind(itemView)) {
                // The position is read when the click happens, so it follows later moves. It is -1
                // (NO_POSITION) if the row has already been removed.
                itemView.setOnClickListener { onItemClick(item.dto, bindingAdapterPosition) }

                item.dto.let { dto ->
                    txtDescription.text = dto.text
                    // Resetting the image first keeps a recycled row from showing the previous
                    // item's picture while the new one loads.
                    imgListing.setImageResource(R.drawable.ic_image_placeholder)
                    imgListing.loadWithPlaceHolder(dto.pictureUrl)
                    txtPrice.text = dto.displayPrice
                    // bindItem returns the dto, but onBindViewHolder ignores it.
                    dto
                }
            }
    }

    companion object {
        const val ITEM_VIEW_TYPE = 0
    }
}
