/*
 * Binds search result page items to a RecyclerView, choosing per position among listing cards, ad
 * slots, banners, category chips and an empty-result notice. getItemViewType turns the base grid
 * type into a full-width row type whenever the grid manager has one span. onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder sends non-null items to the inner
 * ViewHolder's bind method for their view type. Bound banner and search ad views are kept in
 * weak-reference lists that destroy() releases, and two counters give each AdSense request a
 * running index. Activity, layout manager and view model are held weakly, so each use first checks
 * that they are still alive.
 */
package dk.lorraria.android.ui.fragment

import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.gms.ads.search.SearchAdView
import com.google.android.material.chip.ChipGroup

import dk.lorraria.android.R
import dk.lorraria.android.api.helper.AdHelper
import dk.lorraria.android.commercial.AdSenseBuilder
import dk.lorraria.android.commercial.ParallaxBannerLoader
import dk.lorraria.android.experiments.showSrpListAttributes
import dk.lorraria.android.experiments.srpItemAttributesToShow
import dk.lorraria.android.extensions.createFilterChip
import dk.lorraria.android.extensions.getDpToPx
import dk.lorraria.android.extensions.getFormattedDistance
import dk.lorraria.android.extensions.hasBoldText
import dk.lorraria.android.extensions.hasHeadline
import dk.lorraria.android.extensions.hasUrgency
import dk.lorraria.android.extensions.inflate
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.search.SearchQuery
import dk.lorraria.android.services.ImageLoaderService
import dk.lorraria.android.services.LocationService
import dk.lorraria.android.services.RtbPreBidService
import dk.lorraria.android.services.impl.DbaAdvertisingHelper
import dk.lorraria.android.ui.customview.BannerView
import dk.lorraria.android.ui.util.DynamicHeightImageView
import dk.lorraria.android.ui.util.TextHelper
import dk.lorraria.android.ui.viewmodel.SearchResultPageViewModel
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.experiments.IExperimentService
import dk.dallatec.androidutil.list.EcgdkPagedListAdapter
import dk.dallatec.androidutil.list.EcgdkPagedListViewHolder

import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Paged adapter for the search result list. The three weak references may be cleared while the
 * adapter lives; when that happens, the code that needs them quietly does nothing.
 */
class SrpAdapter(
    private val activity: WeakReference<Activity>,
    private val layoutManager: WeakReference<GridLayoutManager>,
    private val viewModel: WeakReference<SearchResultPageViewModel>,
    private val imageLoaderService: ImageLoaderService,
    private val locationService: LocationService,
    private val advertisingHelper: DbaAdvertisingHelper,
    private val preBidService: RtbPreBidService,
    private val allowGooglePersonalizedAds: Boolean,
    private val parallaxLoader: ParallaxBannerLoader,
    private val experimentService: IExperimentService
) : EcgdkPagedListAdapter<SrpListItem, SrpAdapter.ViewHolder>() {

    /**
     * View type codes. Code 0 is the plain grid card and is rewritten to 7 in one-column mode.
     * Codes not matched in onCreateViewHolder inflate the grid item layout.
     */
    companion object {
        private const val VIEW_TYPE_NORMAL_GRID_ITEM = 0
        private const val VIEW_TYPE_TRANSPARENT_GRID_ITEM = 1
        private const val VIEW_TYPE_NORMAL_ADSENSE_GRID_ITEM = 2
        private const val VIEW_TYPE_AFSH_GRID_ITEM = 3
        private const val VIEW_TYPE_BANNER_GRID_ITEM = 4
        private const val VIEW_TYPE_FILLER_GRID_ITEM = 5
        private const val VIEW_TYPE_ZERO_SEARCH_RESULT_GRID_ITEM = 6
        private const val VIEW_TYPE_ROW_ITEM = 7
        private const val VIEW_TYPE_SRP_CATEGORY_CHIPS = 8
    }

    /**
     * Banners bound so far, held weakly so this list never keeps a view alive. destroy() skips any
     * view that has already been collected.
     */
    val bannerViews = mutableListOf<WeakReference<BannerView>>()
    /**
     * AdSense views created by the two AdSense bind methods, tracked the same way for destroy().
     */
    val searchAdViews = mutableListOf<WeakReference<SearchAdView>>()

    /**
     * Running index passed to each request made in bindAdSenseItem. It starts at 1 and advances
     * whenever a request is made, so the first request gets 1 and the next gets 2. A recycled slot
     * that is bound again takes a new index.
     */
    var afsCounter = 1
    /**
     * Separate running index for requests made in bindAdSenseAfshItem; it advances the same way.
     */
    var afshCounter = 1

    /**
     * Picks a layout per view type. For the row type, the attributes experiment chooses between
     * two layouts. bindItem checks the same experiment, so the bound fields match the inflated
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            VIEW_TYPE_TRANSPARENT_GRID_ITEM -> {
                ViewHolder(this, parent.inflate(R.layout.row_search_result_transparent_grid_item))
            }
            VIEW_TYPE_NORMAL_ADSENSE_GRID_ITEM -> {
                ViewHolder(this, parent.inflate(R.layout.row_search_result_adsense_grid_item))
            }
            VIEW_TYPE_AFSH_GRID_ITEM -> {
                ViewHolder(this, parent.inflate(R.layout.row_search_result_afsh_grid_item))
            }
            VIEW_TYPE_BANNER_GRID_ITEM -> {
                ViewHolder(this, parent.inflate(R.layout.row_search_result_banner_grid_item))
            }
            VIEW_TYPE_FILLER_GRID_ITEM -> {
                ViewHolder(this, parent.inflate(R.layout.row_search_result_filler_grid_item))
            }
            VIEW_TYPE_ZERO_SEARCH_RESULT_GRID_ITEM -> {
                ViewHolder(this, parent.inflate(R.layout.row_zero_search_result_info_item_item))
            }
            VIEW_TYPE_ROW_ITEM -> {
                val layout =  if(experimentService.showSrpListAttributes()) {
                    R.layout.row_search_result_row_item_attributes
                } else {
                    R.layout.row_search_result_row_item
                }
                ViewHolder(this, parent.inflate(layout))
            }
            VIEW_TYPE_SRP_CATEGORY_CHIPS -> {
                ViewHolder(this, parent.inflate(R.layout.row_search_result_category_chips_item))
            }
            else -> {
                // Type 0, the normal grid card, lands here, as does any unlisted code.
                ViewHolder(this, parent.inflate(R.layout.row_search_result_grid_item))
            }
        }
    }

    /**
     * The type comes from the overridden getItemViewType, so the grid or row choice matches the
     * one made at creation. A null item leaves the holder unbound. The filler type has no branch,
     * so filler views stay as inflated.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val type = getItemViewType(position)
        val item = getItem(position)

        if (item != null) {
            when (type) {
                VIEW_TYPE_NORMAL_GRID_ITEM -> {
                    holder.bindItem(item, true)
                }
                VIEW_TYPE_ROW_ITEM -> {
                    holder.bindItem(item, false)
                }
                VIEW_TYPE_TRANSPARENT_GRID_ITEM -> {
                    holder.bindTransparentItem(item)
                }
                VIEW_TYPE_NORMAL_ADSENSE_GRID_ITEM -> {
                    holder.bindAdSenseItem(item)
                }
                VIEW_TYPE_AFSH_GRID_ITEM -> {
                    holder.bindAdSenseAfshItem(item)
                }
                VIEW_TYPE_BANNER_GRID_ITEM -> {
                    holder.bindBannerItem(item)
                }
                VIEW_TYPE_SRP_CATEGORY_CHIPS -> {
                    // The position is passed so a chip click can report which list slot it came
                    // from.
                    holder.bindCategoryChipsItem(item, position)
                }
                VIEW_TYPE_ZERO_SEARCH_RESULT_GRID_ITEM -> holder.bindEmptyItem()
            }
        }
    }

    /**
     * In one-column mode every item spans the single column. Otherwise, or once the layout manager
     * has been collected, the base adapter decides the span.
     */
    override fun getItemViewColSpan(position: Int): Int {
        val layoutManager = layoutManager.get() ?: return super.getItemViewColSpan(position)
        if(layoutManager.spanCount == 1) {
            return 1
        } else {
            return super.getItemViewColSpan(position)
        }
    }

    /**
     * Example: with a span count of 1, base type 0 becomes 7, so the same listing is drawn with
     * the row layout; with a span count of 2, 0 stays 0. Other types pass through unchanged, and
     * so does 0 when the layout manager is gone.
     */
    override fun getItemViewType(position: Int): Int {
        val type = super.getItemViewType(position)
        if(type == VIEW_TYPE_NORMAL_GRID_ITEM) { // normal grid item
            layoutManager.get()?.let { layoutMgr ->
                return if(layoutMgr.spanCount == 1) {
                    VIEW_TYPE_ROW_ITEM
                } else {
                    type
                }
            }
        }
        return type
    }

    /**
     * Calls destroy on every banner and search ad view that is still reachable, then empties both
     * lists. The AdSense counters keep their values.
     */
    fun destroy() {
        // Remember to destroy any banners
        bannerViews.forEach { item ->
            item.get()?.let {
                it.destroy()
            }
        }

        // Remember to destroy any search ads
        searchAdViews.forEach { item ->
            item.get()?.let {
                it.destroy()
            }
        }

        // The reference lists
        searchAdViews.clear()
        bannerViews.clear()
    }

    /**
     * An inner class, so the bind methods reach the adapter's services, counters and tracking
     * lists directly. Holders are recycled across positions, so each bind method sets the view
     * state it relies on.
     */
    inner class ViewHolder(
        adapter: SrpAdapter,
        itemView: View
    ) : EcgdkPagedListViewHolder(adapter, itemView) {

        /**
         * Fills the zero-results notice from the view model's current query. Nothing is written if
         * the view model is gone.
         */
        fun bindEmptyItem() {
            val view = itemView
            (viewModel as? WeakReference<SearchResultPageViewModel>)?.get()?.let { model ->
                val searchText = model.query.getSearchText()
                val location = model.query.getLocation()
                val locationId = location?.getLocationId()
                // A missing location id, or the root id, counts as a site-wide search; for
                // example, a query with no location at all.
                var isSite = locationId == null || locationId.isRoot()

                if(isSite) {
                    // The site-wide message takes only the search text. The category message at
                    // the next branch also takes the location name, falling back to an empty
                    // string.
                    view.findViewById<TextView>(R.id.zero_search_result_info_view_text)?.text = String.format(
                        Locale.getDefault(),
                        view.context.resources.getString(R.string.search_empty_result_site_message_info_format),
                        searchText
                    )
                } else {
                    view.findViewById<TextView>(R.id.zero_search_result_info_view_text)?.text = String.format(
                        Locale.getDefault(),
                        view.context.resources.getString(R.string.search_empty_result_category_message_info_format),
                        searchText, location?.getName() ?: ""
                    )
                }

                // Offer to repeat the search in the root location
                if(!isSite) {
                    // The retry button is made visible only for searches limited to a location.
                    view.findViewById<Button>(R.id.zero_search_result_info_view_search_button)?.run {
                        visibility = View.VISIBLE
                    }
                    // The listener reads the view model again at click time, so a click after the
                    // model is gone does nothing.
                    view.findViewById<Button>(R.id.zero_search_result_info_view_search_button)?.setOnClickListener {
                        // The new query keeps the search text but replaces the location with the
                        // view model's root location. It is then run through onPerformSearch with
                        // true as the second argument.
                        val query = SearchQuery(model.getRootLocation())
                        query.setSearchText(searchText)

                        (viewModel as? WeakReference<SearchResultPageViewModel>)?.get()?.onPerformSearch(query, true)
                    }
                }
            }
        }

        /**
         * Sizes the see-through slot that a parallax banner shows through. Returns null, leaving
         * the slot untouched, when the item has no DFP placement.
         */
        fun bindTransparentItem(item: SrpListItem): Unit? {
            val view = itemView

            // The window is registered with the parallax loader before it is sized, so the banner
            // can follow scrolling.
            return item.getDfpPlacement()?.let { dfp ->
                // If there is a parallax banner we need to handle scrolling in order to let the banner scroll
                parallaxLoader.registerWindow(view.findViewById(R.id.transparent_window))

                // Height in dp: the placement's parallax height when it is positive, otherwise
                // 160. For example, 0 gives 160 dp, which getDpToPx converts to pixels.
                val adHeight = if(dfp.getParallaxHeight() > 0) {
                    dfp.getParallaxHeight()
                } else {
                    160
                }

                // Replaces the layout params entirely, with full width and the computed height.
                view.findViewById<FrameLayout>(R.id.transparent_window).layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    adHeight.getDpToPx()
                )
            }
        }

        /**
         * Renders an AdSense for search ad into the slot. Returns the result of post, or null when
         * the container is missing.
         */
        fun bindAdSenseItem(item: SrpListItem): Boolean? {
            val view = itemView

            // The work is posted so it runs after layout; that way view.width is the measured
            // width handed to the ad builder.
            return view.findViewById<FrameLayout>(R.id.search_adsense_view)?.post {
                // Clear any previously added ad
                view.findViewById<FrameLayout>(R.id.search_adsense_view)?.removeAllViews()

                // Old ad views were removed just above because the holder may come from another
                // AdSense slot. If the item has no banner, the slot stays empty.
                item.getAdSenseBanner()?.let { ad ->

                    activity.get()?.let { act ->
                        Log.debug("Afs index: $afsCounter")
                        // afsCounter++ passes the current value and then advances it: with the
                        // counter at 3, this request gets 3 and the next gets 4. If the builder
                        // returns null, nothing is added, but the counter has still moved.
                        AdSenseBuilder.requestAndBuildSrp(act,
                            view.width,
                            ad,
                            allowGooglePersonalizedAds,
                            afsCounter++
                        )?.also { adView ->

                            view.findViewById<FrameLayout>(R.id.search_adsense_view)?.addView(adView)

                            // And apply height
                            view.findViewById<FrameLayout>(R.id.search_adsense_view)?.run {
                                // The container is kept at least as tall as the ad's stated
                                // height, converted from dp to pixels.
                                minimumHeight = ad.getAdHeight().getDpToPx()
                            }

                            // Store the view in order to destroy later
                            searchAdViews.add(WeakReference(adView))
                        }
                    }
                }
            }
        }

        /**
         * Same flow as bindAdSenseItem, for the AFSH slot: a LinearLayout container and its own
         * counter. The first lookup has no null check, so this layout must contain the container.
         */
        fun bindAdSenseAfshItem(item: SrpListItem): Boolean {
            val view = itemView

            return view.findViewById<LinearLayout>(R.id.search_afsh_view).post {
                // Clear any previously added ad
                view.findViewById<LinearLayout>(R.id.search_afsh_view)?.removeAllViews()

                item.getAdSenseBanner()?.let { ad ->

                    activity.get()?.let { act ->
                        Log.debug("Afsh index: $afshCounter")
                        // Same post-increment as the AFS path: a counter of 1 gives index 1 and
                        // leaves 2.
                        AdSenseBuilder.requestAndBuildSrp(act,
                            view.width,
                            ad,
                            allowGooglePersonalizedAds,
                            afshCounter++
                        )?.also { adView ->

                            view.findViewById<LinearLayout>(R.id.search_afsh_view)?.addView(adView)

                            // And apply height
                            view.findViewById<LinearLayout>(R.id.search_afsh_view)?.run {
                                minimumHeight = ad.getAdHeight().getDpToPx()
                            }

                            // Store the view in order to destroy later
                            searchAdViews.add(WeakReference(adView))
                        }
                    }
                }
            }
        }

        /**
         * Shows a DFP banner. Returns the result of adding it to the tracking list, or null when
         * the item has no placement.
         */
        fun bindBannerItem(item: SrpListItem): Boolean? {
            val view = itemView

            // Targeting is built from the SRP page type, the holder's current adapter position,
            // the item's search advertising data and the ad sizes derived from the placement.
            return item.getDfpPlacement()?.let { dfp ->
                val advertisingInfo = advertisingHelper.getAdvertisingInfoForSearch(
                    DbaAdvertisingHelper.PAGETYPE_SRP,
                    adapterPosition,
                    item.getSearchAdvertising(),
                    advertisingHelper.srpAdSizes(dfp))
                // show receives the view's context, the built targeting, true and the pre-bid
                // service.
                view.findViewById<BannerView>(R.id.search_banner_view)
                    ?.show(view.context,
                        advertisingInfo,
                        true, preBidService)

                // Store the view in order to destroy later
                bannerViews.add(WeakReference(view.findViewById(R.id.search_banner_view)))
            }
        }

        /**
         * Renders up to five category suggestions as chips. The group is cleared first so a
         * recycled holder keeps no old chips, even when the item has no taxonomy list and null is
         * returned.
         */
        fun bindCategoryChipsItem(item: SrpListItem, position: Int): Unit? {
            val view = itemView
            view.findViewById<ChipGroup>(R.id.srpItemChipGroup)?.removeAllViews()

            // Render for each item in the Suggestions list
            return item.getTaxonomyList()?.take(5)?.let { list ->

                // Special case where we have just a single main category
                if(list.size == 1) {
                    // With exactly one top-level entry, the chips come from its classifications
                    // instead, and this inner list is not capped at five. For example, one entry
                    // with eight classifications gives eight chips.
                    list.firstOrNull()?.getClassifications()?.let {
                        it.forEach { classification ->
                            view.findViewById<ChipGroup>(R.id.srpItemChipGroup)?.let {
                                addCategoryChip(
                                    it,
                                    classification.getUrl(),
                                    classification.getName(),
                                    classification.getHits(),
                                    position)
                            }
                        }
                    }
                } else {
                    // With two to five entries, each entry becomes one chip directly; an empty
                    // list adds none.
                    list.forEach { classification ->

                        view.findViewById<ChipGroup>(R.id.srpItemChipGroup)?.let {
                            addCategoryChip(
                                it,
                                classification.getUrl(),
                                classification.getName(),
                                classification.getHits(),
                                position)
                        }
                    }
                }
            }
        }

        /**
         * Adds one chip labelled with the name and hit count, for example "Bikes (12)". If the
         * activity is gone, or createFilterChip returns null, no chip is added.
         */
        private fun addCategoryChip(
            chipGroup: ChipGroup,
            url: String,
            name: String,
            hits: Long,
            listPosition: Int
        ) {
            activity.get()?.let { activity ->
                val chip = activity.createFilterChip("$name ($hits)")
                if (chip != null) {
                    chip.setOnClickListener {
                        // A click reports the url and the list position to the view model, which
                        // is looked up at click time.
                        this@SrpAdapter.viewModel.get()?.categorySuggestionClicked(
                            url,
                            listPosition
                        )
                    }

                    chipGroup.addView(chip)
                }
            }
        }

        /**
         * Binds a listing card in grid or row form. Returns null, without touching the listing
         * fields, when the item has no DTO.
         */
        fun bindItem(item: SrpListItem, isGridLayout: Boolean): Unit? {

            val view = itemView
            // The base holder's bindItem runs before the listing fields are filled.
            super.bindItem()

            return item.getDto()?.let { dto ->

                // Image
                val imageURL = AdHelper.getSrpImageUrl(dto)
                // An empty or null url shows the placeholder drawable directly; otherwise the
                // loader receives the same placeholder to show while loading.
                if (!TextUtils.isEmpty(imageURL)) {
                    imageLoaderService.loadIntoImageView(
                        imageURL,
                        view.findViewById(R.id.image),
                        placeholderId = R.drawable.search_placeholder_image
                    )
                } else {
                    view.findViewById<DynamicHeightImageView?>(R.id.image)?.setImageResource(R.drawable.search_placeholder_image)
                }

                // Customize
                val expiredItem = !AdHelper.isListingActive(dto)
                // Listings that AdHelper reports as inactive get the expired background.
                view.findViewById<ConstraintLayout>(R.id.listing_container).setBackgroundResource(
                    if(expiredItem) {
                        R.drawable.search_result_item_background_expired
                    } else {
                        R.drawable.search_result_item_background
                    })

                // Content description identifying listing items
                view.findViewById<ConstraintLayout>(R.id.listing_container).contentDescription = "C2CListing"

                // Setup and apply
                view.findViewById<TextView>(R.id.price)?.text = AdHelper.getFormattedPrice(dto)

                // Setup visibility
                view.findViewById<TextView>(R.id.urgent)?.let { tv ->
                    tv.showView(dto.hasUrgency())
                }

                // The attribute variant applies only in row form with the experiment on. This
                // matches the layout chosen in onCreateViewHolder, which has the attribute lines.
                if (experimentService.showSrpListAttributes() && !isGridLayout) {
                    if (dto.hasHeadline()) {
                        // The headline flag can be set while the heading is null or empty; then
                        // the generic title is used instead.
                        val title =
                            if (dto.heading.isNullOrEmpty()) AdHelper.getTitle(dto) else dto.heading

                        // This tag is used when generating tap and swipe events
                        view.findViewById<ConstraintLayout>(R.id.listing_container)
                            ?.apply { tag = title }

                        // Title
                        view.findViewById<TextView>(R.id.headline)?.text = title
                        // The unused field is blanked and hidden so a recycled holder shows only
                        // one of headline and title.
                        view.findViewById<TextView>(R.id.title)?.text = ""

                        // Show and hide
                        view.findViewById<TextView>(R.id.headline)?.showView(true)
                        view.findViewById<TextView>(R.id.title)?.showView(false)

                        // Style
                        TextHelper.setTextAppearance(
                            view.findViewById<TextView>(R.id.headline),
                            view.context,
                            if (dto.hasBoldText()) {
                                R.style.DbaTextBold
                            } else {
                                R.style.DbaTextRegular
                            }
                        )

                        // In this variant the headline is drawn in dba_blue_2, after the bold or
                        // regular style has been applied.
                        view.findViewById<TextView>(R.id.headline)?.setTextColor(
                            ContextCompat.getColor(
                                view.context,
                                R.color.dba_blue_2
                            )
                        )
                    } else {

                        // This tag is used when generating tap and swipe events
                        view.findViewById<ConstraintLayout>(R.id.listing_container)
                            ?.apply { tag = AdHelper.getTitle(dto) }

                        view.findViewById<TextView>(R.id.headline)?.text = ""
                        // Without a headline, the generic title goes into the title field, and the
                        // headline is blanked and hidden.
                        view.findViewById<TextView>(R.id.title)?.text = AdHelper.getTitle(dto)

                        // Show and hide
                        view.findViewById<TextView>(R.id.headline)?.showView(false)
                        view.findViewById<TextView>(R.id.title)?.showView(true)

                        // Style
                        TextHelper.setTextAppearance(
                            view.findViewById<TextView>(R.id.title),
                            view.context,
                            if (dto.hasBoldText()) {
                                R.style.DbaTextBold
                            } else {
                                R.style.DbaTextRegular
                            }
                        )
                    }

                    // Set empty by default
                    view.findViewById<TextView>(R.id.attributeLine1)?.text = ""
                    // Both lines are cleared first because a listing with fewer than two
                    // attributes leaves the remaining lines untouched below.
                    view.findViewById<TextView>(R.id.attributeLine2)?.text = ""

                    // Setup and apply
                    val attributesToShow = dto.srpItemAttributesToShow()


                    // The first and second attributes fill lines one and two through the
                    // attribute_value string resource, parsed as HTML. Any further attributes are
                    // not shown.
                    attributesToShow.getOrNull(0)?.let { att ->
                        view.findViewById<TextView>(R.id.attributeLine1)?.text =
                            Html.fromHtml(
                                view.resources.getString(
                                    R.string.attribute_value,
                                    att.label,
                                    att.value
                                )
                            )
                    }

                    attributesToShow.getOrNull(1)?.let { att ->
                        view.findViewById<TextView>(R.id.attributeLine2)?.text =
                            Html.fromHtml(
                                view.resources.getString(
                                    R.string.attribute_value,
                                    att.label,
                                    att.value
                                )
                            )
                    }
                } else {
                    // Grid layout, or row layout without attributes

                    val hasHeadline = dto.hasHeadline()

                    // This tag is used when generating tap and swipe events
                    view.findViewById<ConstraintLayout>(R.id.listing_container)
                        ?.apply { tag = if(hasHeadline) dto.heading else AdHelper.getTitle(dto) }

                    // Grid form, or a row without attributes: the headline shows the heading only
                    // when the DTO has one, and is hidden otherwise.
                    view.findViewById<TextView>(R.id.headline)?.text = if (hasHeadline) {
                        dto.heading
                    } else {
                        ""
                    }

                    // Show and hide
                    view.findViewById<TextView>(R.id.headline)?.showView(hasHeadline)

                    // With a headline, the title field shows the description instead of repeating
                    // the heading.
                    view.findViewById<TextView>(R.id.title)?.text = if (hasHeadline) {
                        AdHelper.getDescription(dto)
                    } else {
                        AdHelper.getTitle(dto)
                    }

                    TextHelper.setTextAppearance(
                        view.findViewById<TextView>(R.id.title),
                        view.context,
                        if (dto.hasBoldText()) {
                            R.style.DbaTextBold
                        } else {
                            R.style.DbaTextRegular
                        }
                    )

                    // Set empty by default
                    view.findViewById<TextView>(R.id.attributeLine1)?.text = ""
                    // The attribute lines, where the layout has them, are cleared so a holder last
                    // bound in attribute mode does not keep old values.
                    view.findViewById<TextView>(R.id.attributeLine2)?.text = ""
                }

                // Setup and apply
                view.findViewById<TextView>(R.id.location)?.text =
                    dto.getFormattedDistance(locationService)

                // Badge for validated users
                view.findViewById<ImageView>(R.id.validated_image)?.let { iv ->
                    val isUserNemIDValidated: Boolean = dto.getIsUserNemidValidated()
                    // The badge is visible only when the DTO reports a validated user.
                    iv.showView(isUserNemIDValidated)
                }
            }
        }
    }
}
