/*
 * Shows a seller's other items as gallery rows in a paged list. Each row inflates the gallery item
 * layout, and the view holder copies the item DTO's description, price and image into it.
 */
package dk.lorraria.android.ui.fragment

import android.view.View
import android.view.ViewGroup
import dk.lorraria.android.R
import dk.lorraria.android.api.model.vip.SellersOtherItemDto
import dk.lorraria.android.extensions.inflate
import dk.lorraria.android.extensions.loadImageFromUrl
import dk.lorraria.android.services.ImageLoaderService
import dk.dallatec.androidutil.list.EcgdkPagedListAdapter
import dk.dallatec.androidutil.list.EcgdkPagedListViewHolder
import android.widget.ImageView
import android.widget.TextView

class SoiAdapter(val imageLoader: ImageLoaderService) : EcgdkPagedListAdapter<SoiListItem, SoiAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(this, parent.inflate(R.layout.row_vip_gallery_item))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        val item = getItem(position)
        // Only view type 0 is bound, and positions whose item is null are left as inflated.
        if (viewType == 0 && item != null) {
            holder.bindItem(item)
        }
    }

    inner class ViewHolder(adapter: SoiAdapter, itemView: View) : EcgdkPagedListViewHolder(adapter, itemView) {

        /**
         * Returns the bound DTO as the last expression of run.
         */
        fun bindItem(item: SoiListItem): SellersOtherItemDto = this.itemView.run {
            super.bindItem()

            val dto = item.dto

            findViewById<TextView>(R.id.txtDescription).text = dto.text

            // The placeholder image is used while the URL loads or when it gives no image.
            findViewById<ImageView>(R.id.imgListing)?.loadImageFromUrl(imageLoader, dto.pictureUrl, R.drawable.search_placeholder_image)

            findViewById<TextView>(R.id.txtPrice).text = dto.displayPrice

            dto
        }
    }
}
