/*
 * Manages the ads shown between search results: AdSense search and shopping controllers, and Ad
 * Manager banner views kept per result slot. initAdvertising resets all state and stores the
 * display settings. Callers then register slots with addPreloadDisplayAd and call
 * preloadFirstDisplayAd. As each slot is shown, showDisplayAd places its ready view or creates
 * one, then starts loading the next slot by ordering key. Views are held in a TreeMap keyed by
 * ordering key, shared by the preload, show, interscroll and lifecycle methods, and cleanup
 * destroys them all. The host activity is held only weakly, so no view is built once it is gone.
 */
package dk.lorraria.android.srp.advertising

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.srp.advertising.InterscrollEventListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.afsn.SearchAdController
import dk.lorraria.android.api.model.common.AdSlotTypeDto
import dk.lorraria.android.api.model.srp.SrpAdSlotDisplayDto
import dk.lorraria.android.api.model.srp.SrpAdSlotDto
import dk.lorraria.android.api.model.srp.SrpAdvertisingDisplayDto
import dk.lorraria.android.api.model.srp.SrpAdvertisingDto
import dk.lorraria.android.extensions.buildSearchAdController
import dk.lorraria.android.extensions.fetchAdView
import dk.lorraria.android.extensions.loadAdsWithQuery
import dk.lorraria.android.feature.user.domain.UserProfileProvider
import dk.lorraria.android.services.DfpHelperService
import dk.lorraria.android.services.ImageLoaderService
import dk.lorraria.android.util.IAppStateManager
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.logging.banner.BannerErrorLogger
import dk.dallatec.androidutil.logging.banner.BannerType
import java.lang.ref.WeakReference
import java.util.TreeMap

class SrpAdvertisingManager(
    val userProvider: UserProfileProvider,
    val dfpHelperService: DfpHelperService,
    val imageLoaderService: ImageLoaderService,
    val appStateManager: IAppStateManager
) {
    /**
     * Holds the interscroll and parallax type strings and a prefetch count.
     */
    companion object {
        const val INTERSCROLL_IMAGE_TYPE = "interscrollImage"
        const val PARALLAX_SUB_TYPE = "parallax"
        const val PREFETCH_COUNT = 3
    }

    /**
     * Display settings from the last initAdvertising call. While null, for example after cleanup,
     * initializeAdManagerAdView builds nothing.
     */
    private var displayAdDto: SrpAdvertisingDisplayDto? = null

    /**
     * Weak, so the manager does not keep a finished activity alive. Every view creation checks it
     * first and is skipped if it was cleared.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Handler on the main looper, passed to fetchAdView so AdSense views are delivered to the
     * container on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private var adSenseSearchController: SearchAdController? = null
    private var adSenseShoppingController: SearchAdController? = null


    /**
     * Sorted by ordering key, so higherKey and higherEntry give the next slot down the list. Every
     * method that preloads or attaches interscroll relies on that order.
     */
    internal val adViewHolders = TreeMap<Int, AdViewHolderDto>()

    /**
     * Must be called before initAdvertising, because the AdSense controllers are built from this
     * activity.
     */
    fun init(activity: Activity) {
        this.activityRef = WeakReference(activity)
    }

    /**
     * Frees all ad views and state, then drops the activity, so later loads do nothing.
     */
    fun destroy() {
        cleanup()
        this.activityRef = null
    }

    /**
     * Forwards resume to every stored banner view, including views not currently attached.
     */
    fun onResume() {
        adViewHolders.values.forEach { it.adView?.resume() }
    }

    fun onPause() {
        adViewHolders.values.forEach { it.adView?.pause() }
    }

    /**
     * Calls cleanup first, so views and controllers from an earlier search never mix with the new
     * one.
     */
    fun initAdvertising(advertising: SrpAdvertisingDto) {
        cleanup()

        this.displayAdDto = advertising.adTypeProperties.display

        adSenseSearchController = null
        adSenseShoppingController = null

        // A search controller is built only when both the AdSense-for-search block and its default
        // style id are present. Personalization is on only for the exact string "true".
        advertising.adTypeProperties.adsenseForSearch?.let { adSenseForSearch ->
            adSenseForSearch.styleIds.default?.let { defaultId ->
                adSenseSearchController =
                        activityRef?.get()?.buildSearchAdController(
                            adSenseForSearch.pubId,
                            defaultId,
                            0,
                            adSenseForSearch.channel,
                            adSenseForSearch.personalizedAds == "true"
                        )
                // The query is sent as soon as the controller exists, so results may already be
                // there when loadAdSenseSearchView asks for a view.
                adSenseSearchController?.let { searchAdController ->
                    searchAdController.loadAdsWithQuery(adSenseForSearch.query, adSenseForSearch.hl)
                }
            }
        }

        // The shopping controller uses the list style id and also passes the price currency with
        // its query.
        advertising.adTypeProperties.adsenseForShopping?.let { adSenseForShopping ->
            adSenseForShopping.styleIds.list?.let { listId ->
                adSenseShoppingController =
                        activityRef?.get()?.buildSearchAdController(
                            adSenseForShopping.pubId,
                            listId,
                            1,
                            adSenseForShopping.channel,
                            adSenseForShopping.personalizedAds == "true"
                        )
                adSenseShoppingController?.let { shoppingAdController ->
                    shoppingAdController.loadAdsWithQuery(
                        adSenseForShopping.query,
                        adSenseForShopping.hl,
                        adSenseForShopping.priceCurrency
                    )
                }
            }
        }
    }
    /**
     * Does nothing when no search controller was built for the current advertising data.
     */
    fun loadAdSenseSearchView(container: ViewGroup) {
        adSenseSearchController?.let { searchAdController ->
            searchAdController.fetchAdView(mainHandler, container)
        }
    }

    fun loadAdSenseShoppingListView(container: ViewGroup) {
        adSenseShoppingController?.let { shoppingAdController ->
            shoppingAdController.fetchAdView(mainHandler, container)
        }
    }

    /**
     * Targeting is added in a fixed order: user-level keys first, then the platform key, then
     * page-level and slot-level keys.
     */
    private fun buildAdRequest(displayAdDto: SrpAdvertisingDisplayDto, slotDisplayDto: SrpAdSlotDisplayDto): AdManagerAdRequest {

        val builder = AdManagerAdRequest.Builder()

        userProvider.getUserAdvertising()?.advertising?.dfp?.let { dfpInfo ->
            dfpInfo.ppid?.let { ppid -> builder.setPublisherProvidedId(ppid) }
            // Only entries that getString returns non-null for are added. Other values are
            // skipped.
            dfpInfo.targetings.entrySet().forEach {
                dfpInfo.targetings.getString(it.key)?.let { value -> builder.addCustomTargeting(it.key, value) }
            }
        }

        builder.addCustomTargeting("Platform", "Android")

        displayAdDto.targeting.entries.forEach {
            builder.addCustomTargeting(it.key, it.value)
        }

        slotDisplayDto.targeting.entries.forEach {
            builder.addCustomTargeting(it.key, it.value)
        }

        return builder.build()
    }

    /**
     * Destroys every stored banner before clearing the map, so no detached view keeps loading. It
     * also clears the display settings and both AdSense controllers.
     */
    fun cleanup() {
        adViewHolders.values.forEach { adViewHolder ->
            adViewHolder.adView?.destroy()
        }
        adViewHolders.clear()
        displayAdDto = null
        adSenseSearchController = null
        adSenseShoppingController = null
    }

    /**
     * A slot registered again with the same ordering key replaces the earlier holder and any view
     * it had.
     */
    fun addPreloadDisplayAd(type: AdSlotTypeDto, adSlot: SrpAdSlotDisplayDto, fallbacks: List<SrpAdSlotDto>) {
        adViewHolders[adSlot.orderingKey] = AdViewHolderDto(type, adSlot, fallbacks)
    }

    /**
     * Starts the preload chain with the lowest ordering key. Each shown slot then loads the one
     * after it.
     */
    fun preloadFirstDisplayAd() {
        loadDisplayAd(adViewHolders.keys.firstOrNull())
    }

    /**
     * Returns without loading when the key is null, the slot is unknown, the slot is an
     * interscroll placeholder, or a view already exists. Because of that last check, calling it
     * twice never makes two requests.
     */
    fun loadDisplayAd(orderKey: Int?) {
        orderKey ?: return

        val adViewHolderDto = adViewHolders[orderKey] ?: return

        if (adViewHolderDto.interscroll?.placeholderOnly == true) return

        if (adViewHolderDto.adView == null) {
            val adSlot = adViewHolderDto.adSlot
            // The success callback overwrites the stored holder, so a fallback that loads replaces
            // the failed view. Interscroll events from preloads are ignored here.
            initializeAdManagerAdView(
                activityRef?.get() ?: return,
                adViewHolderDto.adType,
                adSlot,
                adViewHolderDto.fallbacks,
                { adViewHolder -> adViewHolders[adSlot.orderingKey] = adViewHolder },
                { },
                adSlot.orderingKey
            )
        }
    }

    /**
     * Example with keys 10, 20, 30 and 40: attaching at 10 gives this interscroll height 160. Key
     * 20 gets a placeholder copy of height 480, and key 30 gets one of height 160. When fewer
     * slots follow, only the ones that exist are marked.
     */
    fun attachInterscroll(interscroll: InterscrollCustomEventDto, adSlot: SrpAdSlotDisplayDto) {
        interscroll.height = 160

        // Attach interscroll placeholders to the two banners following this slot.

        adViewHolders.higherEntry(adSlot.orderingKey)?.let {
            it.value.interscroll = interscroll.copy(height = 480, placeholderOnly = true)
            adViewHolders.higherEntry(it.key)?.let {
                it.value.interscroll = interscroll.copy(height = 160, placeholderOnly = true)
            }
        }
    }

    /**
     * Clears the container first, because a recycled container may still hold another slot's ad.
     */
    fun showDisplayAd(container: ViewGroup,
                      type: AdSlotTypeDto,
                      adSlot: SrpAdSlotDisplayDto,
                      fallbacks: List<SrpAdSlotDto>,
                      onLoadDisplay: () -> Unit,
                      onLoadInterScroll: (InterscrollCustomEventDto) -> Unit) {
        container.removeAllViews()

        val adViewHolderDto = adViewHolders[adSlot.orderingKey]

        // Placeholder slots get no banner, only the interscroll callback. The next slot is still
        // preloaded, so the chain continues past them.
        if (adViewHolderDto?.interscroll?.placeholderOnly == true) {

            adViewHolderDto.interscroll?.let { interscroll ->
                Log.debug("Interscroll placeholder banner found -id:${adSlot.id}, orderingKey:${adSlot.orderingKey}")
                onLoadInterScroll(interscroll)
            }

            onLoadDisplay()
            loadDisplayAd(adViewHolders.higherKey(adSlot.orderingKey))
            return
        }

        // A view can exist here while its ad is still loading, because initializeAdManagerAdView
        // stores it at once.
        val view: View? = adViewHolderDto?.adView

        if (view != null) {
            Log.debug("Display ad found - id:${adSlot.id}, orderingKey:${adSlot.orderingKey}")

            // A view can belong to only one parent, so a recycled view is detached from its old
            // container before reuse.
            if (view.parent != null) {
                (view.parent as ViewGroup).removeView(view)
            }

            // An interscroll banner is not added to the container. The onLoadInterScroll callback
            // receives it instead.
            if (adViewHolderDto.interscroll == null) {
                container.addView(view)
            }

            onLoadDisplay()

            adViewHolderDto.interscroll?.let { interscroll ->
                Log.debug("Interscroll banner found -id:${adSlot.id}, orderingKey:${adSlot.orderingKey}")

                onLoadInterScroll(interscroll)
            }

            dfpHelperService.registerImpression()
            loadDisplayAd(adViewHolders.higherKey(adSlot.orderingKey))
        } else {
            Log.debug("No preloaded ad found - id:${adSlot.id}, orderingKey:${adSlot.orderingKey}")

            // If the activity is gone, nothing is loaded and onLoadDisplay is not called.
            activityRef?.get()?.let { activity ->

                initializeAdManagerAdView(activity, type, adSlot, fallbacks,
                    { adViewHolder ->
                        adViewHolders[adSlot.orderingKey] = adViewHolder

                        val adLoadedView = adViewHolder.adView
                        dfpHelperService.registerImpression()
                        // Shown again while loading, the view already sits in the later container.
                        if (adLoadedView?.parent == null) container.addView(adLoadedView)
                        // Preloading the next slot happens only after this one loads, so requests
                        // go out one slot at a time.
                        loadDisplayAd(adViewHolders.higherKey(adSlot.orderingKey))

                        onLoadDisplay()
                    }, InterscrollCallback(onLoadInterScroll), adSlot.orderingKey
                )
            }
        }
    }

    /**
     * Forwards interscroll events to the lambda it wraps.
     */
    private class InterscrollCallback(private val onLoadInterScroll: (InterscrollCustomEventDto) -> Unit) : (InterscrollCustomEventDto) -> Unit {
        override fun invoke(interscroll: InterscrollCustomEventDto) {
            onLoadInterScroll(interscroll)
        }
    }

    /**
     * Nothing is built when display settings are missing or no ad unit path can be found. Any
     * exception during setup is logged and not rethrown.
     */
    private fun initializeAdManagerAdView(context: Context, adType: AdSlotTypeDto, adSlot: SrpAdSlotDisplayDto, fallbacks: List<SrpAdSlotDto>, onSuccess: (AdViewHolderDto) -> Unit, onIntercroll: (InterscrollCustomEventDto)->Unit, orderingKey: Int? = null) {

        displayAdDto?.let { displayAdDto ->
            try {
                // A non-null ad unit id from the app state is used instead of the path in the
                // display settings.
                val adUnitPath = appStateManager.srpAdUnitId ?: displayAdDto.path

                if(adUnitPath.isNullOrBlank()) return

                val adView = AdManagerAdView(context)

                // Largest ad sizes first
                adView.setAdSizes(*adSlot.size.dimensions
                        .sortedByDescending { it.height }
                        .map { AdSize(it.width, it.height) }.toTypedArray()
                )

                adView.adUnitId = adUnitPath

                adView.tag = adView.adUnitId
                adView.contentDescription = adView.adUnitId

                val adViewHolder = AdViewHolderDto(adType, adSlot, fallbacks, adView)
                // Stored under the slot's key while it loads, so showing or preloading the slot
                // again reuses this view instead of requesting a second one. Fallbacks pass no key;
                // their onSuccess stores them.
                orderingKey?.let { adViewHolders[it] = adViewHolder }

                // Interscroll app events from the creative are handled through this listener,
                // which reports them through onIntercroll.
                adView.setAppEventListener(InterscrollEventListener(this, adView, adSlot, adViewHolder, onIntercroll))

                adView.adListener = object : AdListener() {

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        Log.debug("AdManagerAdView load success - id:${adSlot.id}, orderingKey:${adSlot.orderingKey}")
                        onSuccess(adViewHolder)
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        Log.debug("AdManagerAdView load error, code:${error.code}, id:${adSlot.id}, orderingKey:${adSlot.orderingKey}")

                        // Error code 3 is not sent to the banner error logger, but it still starts
                        // the fallback attempt like any other failure.
                        if (error.code != 3) {
                            BannerErrorLogger.log(error.code, BannerType.REGULAR)
                        }
                        attemptFallbackDisplayAdLoading(context, fallbacks, onSuccess, onIntercroll)
                    }
                }

                val adRequest = buildAdRequest(displayAdDto, adSlot)
                adView.loadAd(adRequest)

            } catch (e: Exception) {
                Log.error("AdManagerAdView error loading ad", e)
            }
        }
    }

    /**
     * Only the first fallback is tried, and it is given an empty fallback list, so one failed
     * request leads to at most one retry. It passes no ordering key, so the view is stored only
     * when onSuccess runs.
     */
    private fun attemptFallbackDisplayAdLoading(
        context: Context,
        fallbacks: List<SrpAdSlotDto>,
        onSuccess: (AdViewHolderDto) -> Unit,
        onInterscrollCallback: (InterscrollCustomEventDto) -> Unit) {

        val fallbackAd = fallbacks.firstOrNull() ?: return
        val fallbackSlotType = fallbackAd.type ?: return
        // A display slot is preferred. The interscroll slot is used only when the fallback has no
        // display slot. If it has neither, nothing is loaded.
        fallbackAd.display?.let { slot ->
            Log.debug("Found fallback Display Ad")
            initializeAdManagerAdView(context, fallbackSlotType, slot, emptyList(), onSuccess, onInterscrollCallback)
        } ?: fallbackAd.interscroll?.let { slot ->
            Log.debug("Found fallback Interscroll Ad")
            initializeAdManagerAdView(context, fallbackSlotType, slot, emptyList(), onSuccess, onInterscrollCallback)
        }
    }
}
