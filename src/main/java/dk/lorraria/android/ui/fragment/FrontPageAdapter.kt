/*
 * Turns front-page list items into rows for a paged list. It picks one of three layouts by view
 * type and fills it in through a matching bind method on the inner ViewHolder. Gallery rows show a
 * description, location, price, a favorite toggle and a loaded image. Guide rows show a
 * description and an image, and call-to-action rows show a title, text, optional open and dismiss
 * buttons and an optional image. Clicks go to the view model, which is held only through a weak
 * reference, so a click after it is gone does nothing.
 */
package dk.lorraria.android.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat

import dk.lorraria.android.R
import dk.lorraria.android.extensions.inflate
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.services.FavoriteService
import dk.lorraria.android.services.ImageLoaderService
import dk.lorraria.android.ui.util.CtaLinkType
import dk.lorraria.android.ui.util.DynamicHeightImageView
import dk.lorraria.android.ui.viewmodel.FrontPageStackViewModel
import dk.dallatec.androidutil.list.EcgdkPagedListAdapter
import dk.dallatec.androidutil.list.EcgdkPagedListViewHolder

import java.lang.ref.WeakReference

class FrontPageAdapter(
        internal val viewModel: WeakReference<FrontPageStackViewModel>,
        private val imageLoader: ImageLoaderService,
        private val favoriteService: FavoriteService) : EcgdkPagedListAdapter<FrontPageListItem, FrontPageAdapter.ViewHolder>() {

    /**
     * Each view type gets its own layout, and any type other than the three constants falls back
     * to the gallery layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return when (viewType) {
            FrontPageListItem.TYPE_GALLERY_ITEM -> ViewHolder(this, parent.inflate(R.layout.row_front_page_grid_item))
            FrontPageListItem.TYPE_GUIDE_ITEM -> ViewHolder(this, parent.inflate(R.layout.row_front_page_grid_item_guide))
            FrontPageListItem.TYPE_CTA_ITEM -> ViewHolder(this, parent.inflate(R.layout.row_front_page_grid_item_cta))
            else -> ViewHolder(this, parent.inflate(R.layout.row_front_page_grid_item))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null, and then the holder is left as it was. A view type outside the
        // three constants also binds nothing.
        val type = getItemViewType(position)
        val item = getItem(position)

        item?.let {
            when (type) {
                FrontPageListItem.TYPE_GALLERY_ITEM -> holder.bindGalleryItem(it)
                FrontPageListItem.TYPE_GUIDE_ITEM -> holder.bindGuideItem(it)
                FrontPageListItem.TYPE_CTA_ITEM -> holder.bindCtaItem(it)
            }
        }
    }

    inner class ViewHolder(
            frontPageAdapter: FrontPageAdapter,
            itemView: View) : EcgdkPagedListViewHolder(frontPageAdapter, itemView) {

        fun bindGalleryItem(item: FrontPageListItem) {

            super.bindItem()

            val dto = item.dto
            // The favorite service's answer comes first. Only when it returns null does the flag
            // carried in the item's data decide which favorite button is shown.
            val isFavorite = favoriteService.isFavorite(dto.id)
                    ?: dto.isFavorite

            // Tag the row with its description
            itemView.findViewById<ConstraintLayout>(R.id.viewListingGallery).tag = dto.description

            // Description
            itemView.findViewById<TextView>(R.id.txtDescription).visibility =
                    if (dto.description == null) View.GONE else View.VISIBLE

            itemView.findViewById<TextView>(R.id.txtDescription).text =
                    dto.description

            // Location
            itemView.findViewById<TextView>(R.id.txtLocation).visibility =
                    if (dto.locationText == null) View.GONE else View.VISIBLE

            itemView.findViewById<TextView>(R.id.txtLocation).text =
                    dto.locationText

            // Price
            itemView.findViewById<TextView>(R.id.txtPrice).visibility =
                    if (dto.price == null) View.GONE else View.VISIBLE

            itemView.findViewById<TextView>(R.id.txtPrice).text =
                    dto.price

            // Favorite add button
            itemView.findViewById<ImageView>(R.id.btnFavoriteAdd).visibility =
                    if (!isFavorite) View.VISIBLE else View.GONE

            // Favorite remove button
            itemView.findViewById<ImageView>(R.id.btnFavoriteRemove).visibility =
                    if (isFavorite) View.VISIBLE else View.GONE

            // The click swaps the two buttons at once, before the view model is told, so the row
            // shows the new state even if the view model is already gone and the call is skipped.
            itemView.findViewById<ImageView>(R.id.btnFavoriteAdd)
                    .setOnClickListener {
                        itemView.findViewById<ImageView>(R.id.btnFavoriteAdd).showView(false)
                        itemView.findViewById<ImageView>(R.id.btnFavoriteRemove).showView(true)

                        viewModel.get()?.clickAddFavorite(item)
                    }

            itemView.findViewById<ImageView>(R.id.btnFavoriteRemove)
                    .setOnClickListener {
                        itemView.findViewById<ImageView>(R.id.btnFavoriteAdd).showView(true)
                        itemView.findViewById<ImageView>(R.id.btnFavoriteRemove).showView(false)

                        viewModel.get()?.clickRemoveFavorite(item)
                    }

            // Assign transition name
            item.imgTransitionName = "imageView-" + adapterPosition
            // The name depends on the adapter position at bind time; for example, position 3 gives
            // "imageView-3". It is also stored on the item, so the item carries the same name as
            // its image view.
            ViewCompat.setTransitionName(itemView.findViewById<DynamicHeightImageView>(R.id.imgListing), item.imgTransitionName)

            // Listing image
            itemView.findViewById<DynamicHeightImageView>(R.id.imgListing).setImageResource(R.drawable.ic_image_placeholder)

            // The placeholder set just before stays when there is no URL, so a reused row never
            // keeps the previous row's picture. The loader gets the same placeholder to show while
            // it fetches.
            if (dto.imageUrl != null) {
                imageLoader.loadIntoImageView(
                        url = dto.imageUrl,
                        imageView = itemView.findViewById<DynamicHeightImageView>(R.id.imgListing),
                        priority = ImageLoaderService.LoadPriority.HIGH,
                        placeholderDrawableRes = R.drawable.ic_image_placeholder)
            }
        }

        /**
         * Guide rows have no favorite buttons and no transition name. Only the description and the
         * image are bound.
         */
        fun bindGuideItem(item: FrontPageListItem) {

            super.bindItem()

            val dto = item.dto

            // Description
            itemView.findViewById<TextView>(R.id.txtGuideDescription).visibility =
                    if (dto.description == null) View.GONE else View.VISIBLE

            itemView.findViewById<TextView>(R.id.txtGuideDescription).text =
                    dto.description

            // Guide image
            itemView.findViewById<DynamicHeightImageView>(R.id.imgGuide).setImageResource(R.drawable.ic_image_placeholder)

            if (dto.imageUrl != null) {
                imageLoader.loadIntoImageView(
                        url = dto.imageUrl,
                        imageView = itemView.findViewById<DynamicHeightImageView>(R.id.imgGuide),
                        priority = ImageLoaderService.LoadPriority.HIGH,
                        placeholderDrawableRes = R.drawable.ic_image_placeholder)
            }
        }

        fun bindCtaItem(item: FrontPageListItem) {

            super.bindItem()

            val dto = item.dto

            // CTA title
            itemView.findViewById<TextView>(R.id.txtCtaTitle).text = dto.title

            // CTA text
            itemView.findViewById<TextView>(R.id.txtCtaText).text = dto.description

            // Open/button link
            itemView.findViewById<Button>(R.id.buttonCta).showView(false)
            // Both buttons are hidden first and shown again below only when the data asks for
            // them, because a reused holder may still show buttons from an earlier call-to-action.
            itemView.findViewById<Button>(R.id.buttonCtaDismiss).showView(false)

            // The Button and Open link types are treated alike, and either one shows the main
            // button with the link's caption. A null link or any other type leaves the button
            // hidden.
            if (dto.openLink?.type == CtaLinkType.Button.type || dto.openLink?.type == CtaLinkType.Open.type) {

                itemView.findViewById<Button>(R.id.buttonCta).showView(true)
                itemView.findViewById<Button>(R.id.buttonCta).text = dto.openLink?.caption

                itemView.findViewById<Button>(R.id.buttonCta)
                        .setOnClickListener {
                            // The view model receives the whole data object rather than the list
                            // item.
                            viewModel.get()?.clickCtaItemOpen(item.dto)
                        }
            }

            // Dismiss link
            if (dto.dismissLink != null) {
                // Any non-null dismiss link shows the dismiss button, whatever its type.
                itemView.findViewById<Button>(R.id.buttonCtaDismiss).showView(true)
                itemView.findViewById<Button>(R.id.buttonCtaDismiss).text = dto.dismissLink?.caption

                itemView.findViewById<Button>(R.id.buttonCtaDismiss)
                        .setOnClickListener {
                            viewModel.get()?.clickCtaItemDismiss(item.dto)
                        }
            }

            // Image
            if (dto.imageUrl != null) {
                // Unlike the other rows, this image view is hidden entirely when there is no URL,
                // and it uses an icon-style placeholder.
                itemView.findViewById<ImageView>(R.id.imgCta).showView(true)

                imageLoader.loadIntoImageView(
                        url = dto.imageUrl,
                        imageView = itemView.findViewById<ImageView>(R.id.imgCta),
                        priority = ImageLoaderService.LoadPriority.HIGH,
                        placeholderDrawableRes = R.drawable.ic_image_placeholder_icon)
            } else {
                itemView.findViewById<ImageView>(R.id.imgCta).showView(false)
            }
        }
    }
}
