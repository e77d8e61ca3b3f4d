/*
 * SrpAdapter turns a paged list of search-result items into RecyclerView rows, choosing a layout
 * per item type and binding listings, display or interscroll ad slots, AdSense blocks, shopping
 * products and a no-results message. getItemViewType swaps grid types for row types when the view
 * model reports one column, and onCreateViewHolder and onBindViewHolder both switch on that
 * swapped type, so layout and binder always match. Column count and favorite state are read
 * through a weak reference, and defaults apply once it is cleared. Clicks leave through the
 * constructor callbacks, and ad loading is handed to the advertising manager.
 */
package dk.lorraria.android.srp.adapter

import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.res.stringResource
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import dk.lorraria.android.R
import dk.lorraria.android.api.model.common.AdSlotTypeDto
import dk.lorraria.android.api.model.srp.SrpAdSlotDisplayDto
import dk.lorraria.android.api.model.srp.SrpAdSlotDto
import dk.lorraria.android.api.model.srp.SrpListingDto
import dk.lorraria.android.api.model.srp.SrpNoResultsMessageDto
import dk.lorraria.android.databinding.RowSearchResultAdsenseItemBinding
import dk.lorraria.android.databinding.RowSearchResultBannerGridItemBinding
import dk.lorraria.android.databinding.RowSearchResultDbaShoppingItemBinding
import dk.lorraria.android.databinding.RowSearchResultDbaShoppingItemGridBinding
import dk.lorraria.android.databinding.RowSearchResultGridItemBinding
import dk.lorraria.android.databinding.RowSearchResultRowItemBinding
import dk.lorraria.android.databinding.RowZeroSearchResultInfoItemItemBinding
import dk.lorraria.android.extensions.hasFeatureBold
import dk.lorraria.android.extensions.hasFeatureShipping
import dk.lorraria.android.extensions.hasFeatureTopListing
import dk.lorraria.android.extensions.hasFeatureUrgency
import dk.lorraria.android.extensions.hasFeatureValidation
import dk.lorraria.android.extensions.dpToPx
import dk.lorraria.android.extensions.loadWithPlaceHolder
import dk.lorraria.android.extensions.inflate
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.srp.SearchResultPageViewModel
import dk.lorraria.android.srp.advertising.InterscrollCustomEventDto
import dk.lorraria.android.srp.advertising.SrpAdvertisingManager

import java.lang.ref.WeakReference

/**
 * The view model is held weakly, so every use goes through get() and tolerates null. For the
 * listing and shopping click callbacks, the Int passed is the holder's bindingAdapterPosition at
 * click time. onDbaShoppingClick gets the whole list item, while onItemClick gets only the
 * listing.
 */
class SrpAdapter(internal val viewModel: WeakReference<SearchResultPageViewModel>,
                 private val advertisingManager: SrpAdvertisingManager,
                 internal val onItemClick: (ad: SrpListingDto, type: Int) -> Unit,
                 internal val onSearchUrlClick: (searchUrl: String) -> Unit,
                 internal val onDbaShoppingClick: (ad: SrpListItem, type: Int) -> Unit,
                 private val onShowInterscrollAdvertising: (interscroll: InterscrollCustomEventDto) -> Unit,
                 internal val onClickInterscroll: (interscroll: String) -> Unit) : PagingDataAdapter<SrpListItem, SrpAdapter.ViewHolder>(SrpDiffUtilCallBack()) {

   /**
    * Returns how many columns the item at a position spans. With spanCount 1 every item spans 1.
    * Otherwise the item's own getColSpan() is used, for example 2 for an item spanning two columns
    * when spanCount is 2. A missing or out-of-range item falls back to 1.
    */
   fun getItemViewColSpan(position: Int): Int {
      viewModel.get()?.let {
         if (it.spanCount == 1) {
            return 1
         }
      }
      // getListItem yields null instead of throwing for a bad position, which is why the elvis
      // default is needed here.
      return getListItem(position)?.getColSpan() ?: 1
   }

   override fun getItemViewType(position: Int): Int {
      // -1 stands for a missing item. onCreateViewHolder's else branch gives it the row layout,
      // and onBindViewHolder matches no branch for it, so nothing is bound.
      val viewType = getListItem(position)?.itemViewType ?: -1

      // If the view model has been collected, no single-column remapping happens and grid items
      // keep their grid types.
      viewModel.get()?.let {
         if (it.spanCount == 1) {
            // With a single column, grid items are shown with their row layouts
            when (viewType) {
               SrpListItem.ListingItemGrid -> return SrpListItem.ListingItemRow
               SrpListItem.AdSlotDbaShoppingGrid -> return SrpListItem.AdSlotDbaShoppingRow
            }
         }
      }
      return viewType
   }

   /**
    * Display and interscroll slots share the banner layout, and both AdSense types share one
    * layout. Any other type, including -1, falls back to the listing row layout.
    */
   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      return ViewHolder(
        when (viewType) {
          SrpListItem.ListingItemRow -> {
            parent.inflate(R.layout.row_search_result_row_item)
          }
          SrpListItem.AdSlotDisplay, SrpListItem.AdSlotInterscroll -> {
            parent.inflate(R.layout.row_search_result_banner_grid_item)
          }
          SrpListItem.ListingItemGrid -> {
            parent.inflate(R.layout.row_search_result_grid_item)
          }
          SrpListItem.NoResultsMessage -> {
            parent.inflate(R.layout.row_zero_search_result_info_item_item)
          }
           SrpListItem.AdSlotAdSenseForSearch, SrpListItem.AdSlotAdSenseForShopping -> {
             parent.inflate(R.layout.row_search_result_adsense_item)
          }
           SrpListItem.AdSlotDbaShoppingRow -> {
             parent.inflate(R.layout.row_search_result_dba_shopping_item)
           }
           SrpListItem.AdSlotDbaShoppingGrid -> {
             parent.inflate(R.layout.row_search_result_dba_shopping_item_grid)
           }
          else -> parent.inflate(R.layout.row_search_result_row_item)
        }

      )
   }

   /**
    * The type comes from this adapter's own getItemViewType, so the remapping is repeated here and
    * matches the layout inflated for the holder. When the needed sub-object of the DTO is null, no
    * binder runs and the view keeps whatever it showed before.
    */
   override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      getItemViewType(position).let { type ->
         getItem(position)?.let { item ->
            when (type) {
              SrpListItem.ListingItemRow -> item.dto.listing?.let {
                holder.bindItem(it)
              }
              SrpListItem.ListingItemGrid -> item.dto.listing?.let {
                holder.bindItemGrid(it)
              }
              SrpListItem.AdSlotDisplay, SrpListItem.AdSlotInterscroll -> {
                // If a slot carries both interscroll and display data, interscroll wins. The
                // AdSlotTypeDto passed on comes from which sub-object exists, not from the view
                // type. A slot with neither is left unbound.
                item.dto.adSlot?.let { slot ->
                  slot.interscroll?.let {
                    holder.bindDisplayItem(AdSlotTypeDto.Interscroll, it, slot.fallbacks)
                  } ?: slot.display?.let {
                    holder.bindDisplayItem(AdSlotTypeDto.Display, it, slot.fallbacks)
                  }
                }
              }
               SrpListItem.AdSlotAdSenseForSearch -> {
                 holder.bindAdSenseSearchItem()
              }
               SrpListItem.AdSlotAdSenseForShopping -> {
                 holder.bindAdSenseShoppingItem()
              }
               SrpListItem.AdSlotDbaShoppingGrid -> {
                 holder.bindDbaShoppingItemGrid(item)
              }
               SrpListItem.AdSlotDbaShoppingRow -> {
                 holder.bindDbaShoppingItem(item)
              }
              SrpListItem.NoResultsMessage -> item.dto.noResultsMessage?.let {
                holder.bindEmptyItem(it)
              }
            }
         }
      }
   }

   /**
    * getItem is wrapped because it throws IndexOutOfBoundsException for positions outside the
    * current list. It also returns null for a position that has no item yet.
    */
   fun getListItem(adapterPosition: Int): SrpListItem? {
      return try {
         getItem(adapterPosition)
      } catch (e: IndexOutOfBoundsException) {
         null
      }
   }

   /**
    * An inner class, so its binders can reach the adapter's callbacks, view model and advertising
    * manager. Each binder calls the generated binding's bind() on itemView at each bind, so it
    * must only be called on a view inflated from the matching layout.
    */
   inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

     /**
      * Every visible field and listener is set on every call, because reused holders otherwise
      * keep the previous listing's state.
      */
     fun bindItem(ad: SrpListingDto) = with(itemView) {
         val binding = RowSearchResultRowItemBinding.bind(itemView)

         // The position is read when the click happens, not at bind time, so later inserts or
         // removals are taken into account.
         itemView.setOnClickListener { onItemClick(ad, bindingAdapterPosition) }

         binding.image.loadWithPlaceHolder(ad.pictureUrl)
         binding.listingContainer.setBackgroundResource(R.drawable.selector_item_background)

         binding.listingContainer.contentDescription = "C2CListing"

         // An empty title falls back to the listing text. The secondary line shows the owner name
         // if there is one, else the created date.
         val adTitleText = if (ad.title.isNotEmpty()) ad.title else ad.text
         val adCreatedText = if (ad.displayOwnerName.isEmpty()) ad.displayCreatedDate else ad.displayOwnerName
         binding.txtTitle.text = adTitleText

         // The style is set on every bind, so a reused view loses bold text from an earlier
         // listing that had the feature.
         binding.txtTitle.setTextAppearance(context,
           if (ad.displayFeatures.hasFeatureBold()) R.style.DbaTextBold else R.style.DbaTextRegular
         )
         binding.txtUrgent.showView(ad.displayFeatures.hasFeatureUrgency())

         binding.txtPrice.text = ad.price.displayPrice
         binding.txtLocation.text = ad.location

         // A top listing replaces the owner or date text with a fixed string.
         binding.txtCreated.text =
           if (ad.displayFeatures.hasFeatureTopListing()) context.getString(R.string.top_listing) else adCreatedText

         // The title is also stored as the container's tag.
         binding.listingContainer.tag = adTitleText

         // Compose content is only set when the listing has shipping. Its visibility is set from
         // the same flag on the following lines.
         if (ad.displayFeatures.hasFeatureShipping()) {
           binding.srpRowItemTopLeftBadge.setContent {
             stringResource(id = R.string.BUNDLE_FREE).also { Srp.Badge(shippingLabel = it) }
           }
         }

         binding.srpRowItemTopLeftBadge.showView(ad.displayFeatures.hasFeatureShipping())
         binding.imgProfileValidation.showView(ad.displayFeatures.hasFeatureValidation())

         // When the view model is gone the listing is treated as not favorite, so the add button
         // shows.
         val isFavorite = viewModel.get()?.isFavorite(ad) ?: false

         binding.btnFavoriteAdd.visibility = if (isFavorite) View.GONE else View.VISIBLE
         binding.btnFavoriteRemove.visibility = if (isFavorite) View.VISIBLE else View.GONE

         // The buttons swap before the view model is called, so the change shows at once even if
         // the view model reference is already cleared.
         binding.btnFavoriteAdd.setOnClickListener {
           binding.btnFavoriteAdd.visibility = View.GONE
           binding.btnFavoriteRemove.visibility = View.VISIBLE
           viewModel.get()?.clickAddFavorite(ad)
         }
         binding.btnFavoriteRemove.setOnClickListener {
           binding.btnFavoriteRemove.visibility = View.GONE
           binding.btnFavoriteAdd.visibility = View.VISIBLE
           viewModel.get()?.clickRemoveFavorite(ad)
         }
      }

     /**
      * Mirrors bindItem on the grid layout, with three differences. The location field shows the
      * owner name or, failing that, the location. There is no top-listing override, and the badge
      * is built with isRow = false.
      */
     fun bindItemGrid(ad: SrpListingDto) = with(itemView) {
         val binding = RowSearchResultGridItemBinding.bind(itemView)

         itemView.setOnClickListener { onItemClick(ad, bindingAdapterPosition) }
         binding.image.loadWithPlaceHolder(ad.pictureUrl)
         binding.listingContainer.setBackgroundResource(R.drawable.selector_item_background)

         binding.listingContainer.contentDescription = "C2CListing"

         val adTitleText = if (ad.title.isNotEmpty()) ad.title else ad.text
         val adCreatedText = if (ad.displayOwnerName.isEmpty()) ad.location else ad.displayOwnerName

         binding.txtTitle.text = adTitleText

         binding.txtTitle.setTextAppearance(context,
           if (ad.displayFeatures.hasFeatureBold()) R.style.DbaTextBold else R.style.DbaTextRegular,
         )
         binding.txtUrgent.showView(ad.displayFeatures.hasFeatureUrgency())

         binding.txtPrice.text = ad.price.displayPrice
         binding.txtLocation.text = adCreatedText

         binding.listingContainer.tag = adTitleText

         if (ad.displayFeatures.hasFeatureShipping()) {
           binding.srpGridItemTopLeftBadge.setContent {
             stringResource(id = R.string.BUNDLE_FREE).also { Srp.Badge(shippingLabel = it, isRow = false) }
           }
         }

         binding.srpGridItemTopLeftBadge.showView(ad.displayFeatures.hasFeatureShipping())
         binding.imgProfileValidation.showView(ad.displayFeatures.hasFeatureValidation())

         val isFavorite = viewModel.get()?.isFavorite(ad) ?: false

         binding.btnFavoriteAdd.visibility = if (isFavorite) View.GONE else View.VISIBLE
         binding.btnFavoriteRemove.visibility = if (isFavorite) View.VISIBLE else View.GONE

         binding.btnFavoriteAdd.setOnClickListener {
           binding.btnFavoriteAdd.visibility = View.GONE
           binding.btnFavoriteRemove.visibility = View.VISIBLE
           viewModel.get()?.clickAddFavorite(ad)
         }
         binding.btnFavoriteRemove.setOnClickListener {
           binding.btnFavoriteRemove.visibility = View.GONE
           binding.btnFavoriteAdd.visibility = View.VISIBLE
           viewModel.get()?.clickRemoveFavorite(ad)
         }
      }

      /**
       * Each bind first resets the holder to a loading state: background and spinner shown, a
       * 320dp container, and old ad views cleared. The advertising manager then reports back
       * through one of two callbacks. The interscroll callback hides both overlays, sizes the
       * container to the interscroll's own dp height and points item clicks at its click URL.
       */
      fun bindDisplayItem(type: AdSlotTypeDto, display: SrpAdSlotDisplayDto, fallbacks: List<SrpAdSlotDto>) = with(itemView) {
         val binding = RowSearchResultBannerGridItemBinding.bind(itemView)
         binding.backgroundColorView.visibility = View.VISIBLE
         binding.bannerAdFetching.visibility = View.VISIBLE
         val containerLayoutParams = binding.bannerAdContainer.layoutParams
         containerLayoutParams.height = 320.dpToPx
         binding.bannerAdContainer.layoutParams = containerLayoutParams

         // A reused holder may still contain the previous slot's ad view, so it is removed before
         // a new one is requested.
         binding.bannerAdContainer.removeAllViews()

         // A shown display ad only hides the spinner; the background and 320dp height stay.
         advertisingManager.showDisplayAd(
           container = binding.bannerAdContainer,
           type = type,
           adSlot = display,
           fallbacks = fallbacks,
           onLoadDisplay = { binding.bannerAdFetching.visibility = View.GONE },
           onLoadInterScroll = { interscroll ->
             binding.backgroundColorView.visibility = View.GONE
             binding.bannerAdFetching.visibility = View.GONE

             val containerLayoutParams = binding.bannerAdContainer.layoutParams
             containerLayoutParams.height = interscroll.height.dpToPx
             binding.bannerAdContainer.layoutParams = containerLayoutParams

             itemView.setOnClickListener { onClickInterscroll(interscroll.clickUrl) }

             if (!interscroll.placeholderOnly) {
               // The click listener is set for every interscroll, but a placeholder-only one is
               // never reported to onShowInterscrollAdvertising.
               this@SrpAdapter.onShowInterscrollAdvertising(interscroll)
             }
           }
         )
      }

      /**
       * The button is made visible only when the DTO has a search URL, and its click passes that
       * URL to onSearchUrlClick. Without a URL its visibility and text are left untouched.
       */
      fun bindEmptyItem(dto: SrpNoResultsMessageDto) = with(itemView) {
         val binding = RowZeroSearchResultInfoItemItemBinding.bind(itemView)
         binding.txtCtaTitle.text = dto.title
         binding.txtEmptySearch.text = dto.text

         dto.buttonSearchUrl?.let { url ->
            binding.btnEmptySearch.visibility = View.VISIBLE
            binding.btnEmptySearch.text = dto.buttonText
            binding.btnEmptySearch.setOnClickListener { onSearchUrlClick(url) }
         }
      }

     /**
      * Both AdSense binders use the same layout and container and differ only in which advertising
      * manager loader fills it.
      */
     fun bindAdSenseSearchItem() = with(itemView) {
       val binding = RowSearchResultAdsenseItemBinding.bind(itemView)
       binding.searchAfshContainer.visibility = View.VISIBLE

       advertisingManager.loadAdSenseSearchView(binding.searchAfshContainer)
     }

     fun bindAdSenseShoppingItem() = with(itemView) {
       val binding = RowSearchResultAdsenseItemBinding.bind(itemView)
       binding.searchAfshContainer.visibility = View.VISIBLE

       advertisingManager.loadAdSenseShoppingListView(binding.searchAfshContainer)
     }

      /**
       * Binds only when the slot has shopping data, and the click passes the whole list item along
       * with the position.
       */
      fun bindDbaShoppingItemGrid(adItem: SrpListItem) = with(itemView) {
        adItem.dto.adSlot?.dbaShopping?.let { item ->
          val binding = RowSearchResultDbaShoppingItemGridBinding.bind(itemView)
          binding.txtProductName.text = item.productName
          binding.imgListing.loadWithPlaceHolder(item.imageUrl)
          binding.txtPrice.text = item.displayPrice
          itemView.setOnClickListener { onDbaShoppingClick(adItem, bindingAdapterPosition) }
          binding.txtMerchantName.text = item.merchantName
        }
      }


      /**
       * Same as the grid version but on the row layout, used when there is one column or the
       * item's own type is the row type.
       */
      fun bindDbaShoppingItem(adItem: SrpListItem) = with(itemView) {
        adItem.dto.adSlot?.dbaShopping?.let { item ->
          val binding = RowSearchResultDbaShoppingItemBinding.bind(itemView)
          binding.txtProductName.text = item.productName
          binding.imgListing.loadWithPlaceHolder(item.imageUrl)
          binding.txtPrice.text = item.displayPrice
          itemView.setOnClickListener { onDbaShoppingClick(adItem, bindingAdapterPosition) }
          binding.txtMerchantName.text = item.merchantName
        }
      }
   }
}
