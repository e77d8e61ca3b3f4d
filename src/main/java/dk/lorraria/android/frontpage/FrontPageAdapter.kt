/*
 * Paging adapter that shows front page items in a grid, picking a layout per item view type and
 * wiring each row's clicks to listener objects that receive the holder or binding, this adapter
 * and the item. getItemViewType and onCreateViewHolder map the same FrontPageListItem type
 * constants to layouts, and onBindViewHolder routes each item to the matching bind method on the
 * inner ViewHolder. getItemViewColSpan lets a grid layout ask how many columns a position spans.
 * The favorite service decides which favorite button a gallery row shows.
 */
package dk.lorraria.android.frontpage

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import dk.lorraria.android.R
import dk.lorraria.android.databinding.RowFrontPageGridItemBinding
import dk.lorraria.android.databinding.RowFrontPageGridItemCtaBinding
import dk.lorraria.android.databinding.RowFrontPageGridItemGuideBinding
import dk.lorraria.android.databinding.RowVipGalleryItemBinding
import dk.lorraria.android.extensions.inflate
import dk.lorraria.android.extensions.loadWithPlaceHolder
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.services.FavoriteService
import dk.lorraria.android.shipping.compose.ShippingBadgeView
import dk.lorraria.android.ui.util.CtaLinkType
import dk.lorraria.android.ui.util.FrontPageViewModelItem
import listeners.BrowserFallbackCallback
import listeners.DismissLinkAction
import listeners.FavoriteRemoveClickListener
import listeners.FavoritesContent
import listeners.LinkConfirmAction
import listeners.LoginResultHandler
import listeners.ShoppingItemClickListener
import listeners.StatusConfirmButtonClickListener
import java.lang.ref.WeakReference

class FrontPageAdapter(
    internal val viewModel: WeakReference<FrontPageStackViewModel>,
    val favoriteService: FavoriteService,
    val onItemClick: (View, FrontPageViewModelItem, Int) -> Unit,
    val onItemLongClick: (View, FrontPageViewModelItem, Int) -> Unit
) : PagingDataAdapter<FrontPageListItem, FrontPageAdapter.ViewHolder>(FrontPageDiffUtilCallBack()) {

    /**
     * An unloaded or out of range position takes a single column instead of failing.
     */
    fun getItemViewColSpan(position: Int): Int {
        return getListItem(position)?.colSpan ?: 1
    }

    /**
     * -1 matches no type constant, so onCreateViewHolder falls back to the gallery grid layout for
     * positions without an item.
     */
    override fun getItemViewType(position: Int): Int {
        return getListItem(position)?.viewType ?: -1
    }

    /**
     * Wraps getItem so an out of range position yields null instead of throwing;
     * PagingDataAdapter.getItem also counts as an access, which may trigger loading more pages.
     */
    fun getListItem(adapterPosition: Int): FrontPageListItem? {
        var position: FrontPageListItem? = null
        try {
            position = getItem(adapterPosition)
        } catch (e: IndexOutOfBoundsException) {
            // do nothing
        }
        return position
    }

    /**
     * A null placeholder is skipped without binding; every non-null item maps to one of the four
     * bind methods through its view type.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            when (it.viewType) {
                FrontPageListItem.TYPE_GALLERY_ITEM ->
                    holder.bindGalleryItem(item)
                FrontPageListItem.TYPE_GUIDE_ITEM ->
                    holder.bindGuideItem(item)
                FrontPageListItem.TYPE_CTA_ITEM ->
                    holder.bindCtaItem(item)
                FrontPageListItem.TYPE_DBA_SHOPPING_ITEM ->
                    holder.bindShoppingItem(item)
                else -> {}
            }
        }
    }

    /**
     * Shopping items reuse the listing gallery row layout, while gallery items and unknown types
     * such as -1 get the grid item layout that bindGalleryItem binds to.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            FrontPageListItem.TYPE_GUIDE_ITEM -> ViewHolder(parent.inflate(R.layout.row_front_page_grid_item_guide))
            FrontPageListItem.TYPE_CTA_ITEM -> ViewHolder(parent.inflate(R.layout.row_front_page_grid_item_cta))
            FrontPageListItem.TYPE_DBA_SHOPPING_ITEM -> ViewHolder(parent.inflate(R.layout.row_vip_gallery_item))
            else -> ViewHolder(parent.inflate(R.layout.row_front_page_grid_item))
        }
    }

    /**
     * One holder class serves all four layouts; each bind method creates the binding for its own
     * layout from itemView, so it must only be called on a holder created for the matching view
     * type.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindCtaItem(item: FrontPageListItem) {
            val dto = item.dto
            val binding = RowFrontPageGridItemCtaBinding.bind(itemView)

            binding.txtCtaTitle.text = dto.title
            binding.txtCtaText.text = dto.description

            // Both buttons start hidden because holders are recycled; each is shown again only
            // when its link is present.
            binding.buttonCta.showView(false)
            binding.buttonCtaDismiss.showView(false)

            // Open link
            if (dto.openLink?.type == CtaLinkType.Button.type || dto.openLink?.type == CtaLinkType.Open.type) {
                binding.buttonCta.showView(true)
                binding.buttonCta.text = dto.openLink!!.caption
                binding.buttonCta.setOnClickListener(
                    LinkConfirmAction(0, this@FrontPageAdapter, item)
                )
            }

            // Dismiss link
            if (dto.dismissLink != null) {
                binding.buttonCtaDismiss.showView(true)
                binding.buttonCtaDismiss.text = dto.dismissLink!!.caption
                binding.buttonCtaDismiss.setOnClickListener(
                    DismissLinkAction(
                        this@FrontPageAdapter,
                        item
                    )
                )
            }

            // Visibility is set in both branches so a recycled holder never keeps an earlier row's
            // image shown.
            if (null != dto.imageUrl) {
                binding.imgCta.showView(true)
                binding.imgCta.loadWithPlaceHolder(dto.imageUrl)
            } else {
                binding.imgCta.showView(false)
            }
        }

        fun bindGalleryItem(item: FrontPageListItem) {
            val dto = item.dto
            // Listeners are set on every bind, replacing those left by a previous item on this
            // recycled holder.
            itemView.setOnClickListener(
                StatusConfirmButtonClickListener(
                    this,
                    this@FrontPageAdapter,
                    item
                )
            )
            itemView.setOnLongClickListener(
                FavoritesContent(
                    this,
                    this@FrontPageAdapter,
                    item
                )
            )
            val binding = RowFrontPageGridItemBinding.bind(itemView)
            // Favorite state is read once per bind, so exactly one of the add and remove buttons
            // is visible, matching the service as of this bind.
            val isFavorite = favoriteService.isFavorite(dto.id)

            binding.viewListingGallery.tag = dto.description

            // Each optional text is hidden when null, and the text is still assigned so stale
            // content from a recycled row is cleared.
            binding.txtDescription.showView(dto.description != null)
            binding.txtDescription.text = dto.description
            binding.txtLocation.showView(dto.locationText != null)
            binding.txtLocation.text = dto.locationText
            binding.txtPrice.showView(dto.price != null)
            binding.txtPrice.text = dto.price
            binding.btnFavoriteAdd.visibility = if (isFavorite) View.GONE else View.VISIBLE
            binding.btnFavoriteRemove.visibility = if (isFavorite) View.VISIBLE else View.GONE
            // The favorite listeners take the row binding rather than the holder, giving them
            // direct access to this row's views.
            binding.btnFavoriteAdd.setOnClickListener(
                LoginResultHandler(
                    binding,
                    this@FrontPageAdapter,
                    item
                )
            )
            binding.btnFavoriteRemove.setOnClickListener(
                FavoriteRemoveClickListener(
                    binding,
                    this@FrontPageAdapter,
                    item
                )
            )

            binding.imgListing.loadWithPlaceHolder(dto.imageUrl)
            binding.txtUrgent.showView(item.dto.hasFeatureUrgency)

            // The badge content is set only for shipping items; the visibility line below hides
            // the badge for all others.
            if (item.dto.hasFeatureShipping) {
                binding.topLeftBadge.setContent {
                    ShippingBadgeView()
                }
            }

            binding.topLeftBadge.showView(item.dto.hasFeatureShipping)
        }

        fun bindGuideItem(item: FrontPageListItem) {
            val dto = item.dto

            itemView.setOnClickListener(
                BrowserFallbackCallback(
                    this,
                    this@FrontPageAdapter,
                    item
                )
            )

            val binding = RowFrontPageGridItemGuideBinding.bind(itemView)

            // Hidden when the description is null, the same rule the other rows apply through
            // showView.
            binding.txtGuideDescription.visibility =
                if (dto.description == null) View.GONE else View.VISIBLE
            binding.txtGuideDescription.text = dto.description
            binding.imgGuide.loadWithPlaceHolder(dto.imageUrl)
        }

        /**
         * Follows the gallery row's optional text rules but has no favorite buttons or badges.
         */
        fun bindShoppingItem(item: FrontPageListItem) {
            val dto = item.dto
            itemView.setOnClickListener(
                ShoppingItemClickListener(
                    this,
                    this@FrontPageAdapter,
                    item
                )
            )
            val binding = RowVipGalleryItemBinding.bind(itemView)
            binding.txtDescription.showView(dto.description != null)
            binding.txtDescription.text = dto.description
            binding.txtLocation.showView(dto.locationText != null)
            binding.txtLocation.text = dto.locationText
            binding.txtPrice.showView(dto.price != null)
            binding.txtPrice.text = dto.price

            // The web shop label is always shown, since every row bound here is a shopping item.
            binding.txtWebShop.visibility = View.VISIBLE

            binding.imgListing.loadWithPlaceHolder(dto.imageUrl)
        }
    }
}
