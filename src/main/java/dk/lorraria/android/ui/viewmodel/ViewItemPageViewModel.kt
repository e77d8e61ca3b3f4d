/*
 * Drives the listing detail page. It records which listing to show, either from a deep link or
 * from screen arguments. loadData then fetches the listing and its secondary info in parallel and
 * publishes each piece (listing, seller profile, related listings, shipping, extra gallery,
 * secondary data) as an Event on its own LiveData for the page to observe. The fetched pieces are
 * cached in fields, so a later loadData without forceRefresh replays them instead of fetching
 * again. The page tracker is created only after secondary info arrives, so every tracker?. call
 * before that does nothing. User actions report to the tracker, Pulse and ads tracking, then emit
 * navigation or dialog events.
 */
package dk.lorraria.android.ui.viewmodel

import android.content.res.Resources
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dk.lorraria.android.R
import dk.lorraria.android.api.model.common.AdSlotTypeDto
import dk.lorraria.android.api.model.profile.ContactType
import dk.lorraria.android.api.model.shared.AdSenseBannerDto
import dk.lorraria.android.api.model.vip.ClickXtraDto
import dk.lorraria.android.api.model.vip.RelatedListingType
import dk.lorraria.android.api.model.vip.RelatedListingsDto
import dk.lorraria.android.api.model.vip.ShippingInfoDto
import dk.lorraria.android.api.model.vip.ShowShippingInfoDto
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.displayAddressStreetZipCity
import dk.lorraria.android.extensions.displayAddressZipCity
import dk.lorraria.android.extensions.execute
import dk.lorraria.android.extensions.isHttpForbidden
import dk.lorraria.android.extensions.isHttpTooManyRequests
import dk.lorraria.android.extensions.isHttpUnauthorized
import dk.lorraria.android.extensions.post
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.feature.adstracking.domain.AdvertisingTracker
import dk.lorraria.android.feature.adstracking.domain.model.AdvertisingEventType
import dk.lorraria.android.feature.followees.domain.repository.FolloweesService
import dk.lorraria.android.feature.login.domain.LoginProvider
import dk.lorraria.android.notification.CanHandleNotificationPermission
import dk.lorraria.android.qna.ConversationFragment
import dk.lorraria.android.services.DbaNotificationManager
import dk.lorraria.android.services.FavoriteService
import dk.lorraria.android.services.ListingService
import dk.lorraria.android.services.RecentClassificationService
import dk.lorraria.android.social.SharingTargetInfo
import dk.lorraria.android.syi.ClassificationItem
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryVip
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.tracking.pulse.createChatForm
import dk.lorraria.android.ui.dto.SecondaryInfoDisplayDto
import dk.lorraria.android.ui.dto.SellerProfileDisplayDto
import dk.lorraria.android.ui.dto.VipDisplayDto
import dk.lorraria.android.ui.dto.VipReceiptDto
import dk.lorraria.android.ui.model.navigation.ComplaintNavigationEvent
import dk.lorraria.android.ui.model.navigation.LeadQualificationNavigationEvent
import dk.lorraria.android.ui.model.navigation.MailNavigationEvent
import dk.lorraria.android.ui.model.navigation.MapNavigationEvent
import dk.lorraria.android.ui.model.navigation.QnaNavigationEvent
import dk.lorraria.android.ui.model.navigation.VipNavigationEvent
import dk.lorraria.android.ui.util.VipTrackingData
import dk.lorraria.android.util.UrlSchemeHelper
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.extensions.HttpNotFoundException
import dk.dallatec.androidutil.logging.NonFatalException
import dk.dallatec.androidutil.tracking.EcgTracker
import dk.dallatec.androidutil.tracking.TrackingData
import dk.dallatec.androidutil.tracking.pulse.PulseEvent
import dk.dallatec.androidutil.tracking.pulse.PulsePageBuilder
import dk.dallatec.androidutil.tracking.pulse.PulseTargetBuilder
import dk.dallatec.androidutil.tracking.pulse.PulseTracker
import dk.dallatec.androidutil.tracking.pulse.model.SchemaObject
import javax.inject.Inject
import kotlinx.coroutines.async

/**
 * The expected order is one of the init methods, then loadData, then the click handlers. Most
 * handlers read vipDisplayDto and tracker, which only loadData fills. Notification permission
 * handling comes from CanHandleNotificationPermission through notificationManager,
 * requestNotificationPermission and the login check near the end.
 */
class ViewItemPageViewModel @Inject constructor(
    private val resources: Resources,
    private val followeesService: FolloweesService,
    private val loginProvider: LoginProvider,
    internal val listingService: ListingService,
    private val favoriteService: FavoriteService,
    private val recentClassificationService: RecentClassificationService,
    private val advertisingTracker: AdvertisingTracker,
    override val notificationManager: DbaNotificationManager,
) : ViewModel(),
    CanHandleNotificationPermission {
    /**
     * Set by initFromDeepLink, initFromArguments or setListingId. While it is null, loadData
     * fetches nothing and onSellerContact does nothing.
     */
    private var listingId: String? = null
    /**
     * Last gallery position reported by onPictureIndexUpdate. It is sent with every vipLoaded
     * event, so both a cached replay and a refetch carry it.
     */
    private var pictureIndex = 0
    /**
     * Chat message to open in Q&A. Only the Q&A navigation that loadData triggers passes it on;
     * onQnaClick does not.
     */
    private var qnaMessageId: String? = null
    /**
     * Receipt id and text from initFromArguments, read by onReceipt. initFromDeepLink leaves both
     * untouched.
     */
    private var syiReceiptId: String? = null
    private var syiReceiptText: String? = null
    /**
     * These two are one-shot flags. loadData clears each after acting on it, so a later fetch does
     * not reopen Q&A or the share dialog.
     */
    private var openQna = false
    private var openShareDialog = false
    /**
     * Starts true so the first loadData fetches. loadData sets it false after launching the fetch,
     * and setListingId raises it again when the id changes.
     */
    internal var forceRefresh = true
    /**
     * Receipt id whose dialog was already shown. onReceipt compares it with syiReceiptId so each
     * receipt is shown once.
     */
    private var lastReceiptId: String? = null
    /**
     * Created in loadData from the page type once secondary info has arrived, and null before
     * that.
     */
    var tracker: DbaTrackCategoryVip? = null
        private set

    /**
     * Display data of the current listing. Most click handlers are gated on it and do nothing
     * while it is null.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    var vipDisplayDto: VipDisplayDto? = null
    /**
     * Cached pieces of the last fetch, replayed by loadData's cached path. Each is overwritten
     * only when a new response contains it, so a piece missing from a later response keeps its
     * older value.
     */
    private var sellerProfile: SellerProfileDisplayDto? = null
    private var relatedListings: RelatedListingsDto? = null
    private var shippingInfo: ShippingInfoDto? = null
    private var secondaryInfo: SecondaryInfoDisplayDto? = null
    private var clickXtra: ClickXtraDto? = null
    /**
     * Sent along with the seller profile and as allowProfileOpen to Q&A. It also gates
     * onSellerOtherItemsClick. initFromDeepLink never changes it, so it stays true there.
     */
    private var showSellersOtherItems: Boolean = true

    val showProgressDialog: MutableLiveData<Event<Boolean>> = MutableLiveData()
    /**
     * Carries the error object and the number 5000, as set by showError. The error is either a
     * Throwable or a message String.
     */
    val errorMessage: MutableLiveData<Event<Pair<Any?, Int>>> = MutableLiveData()
    val infoMessage: MutableLiveData<Event<String>> = MutableLiveData()
    val navigateToQna: MutableLiveData<Event<QnaNavigationEvent>> = MutableLiveData()
    val navigateToComplaint: MutableLiveData<Event<ComplaintNavigationEvent>> = MutableLiveData()
    val navigateToMap: MutableLiveData<Event<MapNavigationEvent>> = MutableLiveData()
    val navigateToSellerMail: MutableLiveData<Event<MailNavigationEvent>> = MutableLiveData()
    val navigateToLeadQualificationForm: MutableLiveData<Event<LeadQualificationNavigationEvent>> =
        MutableLiveData()
    val openUrlInBrowser: MutableLiveData<Event<String>> = MutableLiveData()
    val openDialerForCall: MutableLiveData<Event<String>> = MutableLiveData()
    /**
     * Holds the phone number and an SMS body built from the vip_seller_sms_template string and the
     * listing title.
     */
    val openSmsApp: MutableLiveData<Event<Pair<String, String>>> = MutableLiveData()
    /**
     * Used when the seller has more than one number. The SMS variant also carries the prepared
     * body.
     */
    var showPhoneNumbersForCall: MutableLiveData<Event<List<String>>> = MutableLiveData()
    var showPhoneNumbersForSms: MutableLiveData<Event<Pair<List<String>, String>>> =
        MutableLiveData()
    val handleDeepLink: MutableLiveData<Event<String>> = MutableLiveData()
    val navigateToWebViewDbaShopping: MutableLiveData<Event<Pair<String, String>>> =
        MutableLiveData()
    val navigateToVip: MutableLiveData<Event<VipNavigationEvent>> = MutableLiveData()
    val navigateToShippingHelp: MutableLiveData<Event<Boolean>> = MutableLiveData()
    /**
     * The listing display data paired with the gallery position to restore.
     */
    var vipLoaded: MutableLiveData<Event<Pair<VipDisplayDto, Int>>> = MutableLiveData()
    var favoriteStatusChanged: MutableLiveData<Event<Boolean>> = MutableLiveData()
    var showShareDialog: MutableLiveData<Event<VipDisplayDto>> = MutableLiveData()
    var shareDirect: MutableLiveData<Event<Pair<VipDisplayDto, SharingTargetInfo>>> =
        MutableLiveData()
    var showReceiptDialog: MutableLiveData<Event<VipReceiptDto>> = MutableLiveData()
    var showSellerProfile: MutableLiveData<Event<Pair<SellerProfileDisplayDto, Boolean>>> =
        MutableLiveData()
    var showShippingInfo: MutableLiveData<Event<ShowShippingInfoDto>> = MutableLiveData()
    var showRelatedListings: MutableLiveData<Event<RelatedListingsDto>> = MutableLiveData()
    var showSecondaryData: MutableLiveData<Event<SecondaryInfoDisplayDto>> = MutableLiveData()
    var showClickXtra: MutableLiveData<Event<ClickXtraDto>> = MutableLiveData()
    /**
     * Where the shown code sets it, the first value is always true; the second is the new followed
     * state.
     */
    var setFolloweeState: MutableLiveData<Event<Pair<Boolean, Boolean>>> = MutableLiveData()
    var showListingNotFound: MutableLiveData<Event<Boolean>> = MutableLiveData()
    var expandDescription: MutableLiveData<Event<Boolean>> = MutableLiveData()
    var afshAdsLoaded: MutableLiveData<Event<AdSenseBannerDto>> = MutableLiveData()

    override val requestNotificationPermission: MutableLiveData<Event<Boolean>> = MutableLiveData()

    /**
     * Uses postValue, so it may be called off the main thread; observers receive the banner
     * asynchronously.
     */
    fun adSenseForShoppingLoaded(banner: AdSenseBannerDto) {
        afshAdsLoaded.postValue(Event(banner))
    }

    /**
     * Track an event for pulse using pulse event and page from tracking data.
     */
    private fun trackPulse(event: PulseEvent, label: String?, schemaObject: SchemaObject?) {
        // This page data stays null until loadData has stored tracking data from the secondary
        // info.
        val page = vipDisplayDto?.trackingData?.pulse
        val pulsePage = PulsePageBuilder.extractPageFromParameters(page)
        PulseTracker.trackEvent(event, label, schemaObject, pulsePage)
    }

    /**
     * Takes the listing and the Q&A and share intents from a deep link, then tracks which kind of
     * link opened the page; Q&A wins over share in that label. forceRefresh and the receipt fields
     * are left as they are. Unlike initFromArguments, a message id alone does not turn on openQna
     * here.
     */
    fun initFromDeepLink(deepLinkVipNavEvent: VipNavigationEvent) {
        deepLinkVipNavEvent.let {
            listingId = it.listingId
            qnaMessageId = it.messageId
            openQna = it.openQna
            openShareDialog = it.openShare
            val openShareDialogLocal = openShareDialog
            if (openQna) {
                UrlSchemeHelper.track("open-vip-qna")
            } else if (openShareDialogLocal) {
                UrlSchemeHelper.track("open-vip-share")
            } else {
                UrlSchemeHelper.track("open-vip")
            }
        }
    }

    /**
     * Sets up the page from screen arguments. Must run before loadData, which reads every field
     * set here.
     */
    fun initFromArguments(
        listingId: String,
        openQnaMessageId: String?,
        syiReceiptId: String?,
        syiReceiptText: String?,
        openQna: Boolean,
        showSellersOtherItems: Boolean,
        openShareDialog: Boolean,
    ) {
        this.listingId = listingId
        qnaMessageId = openQnaMessageId
        this.syiReceiptId = syiReceiptId
        this.syiReceiptText = syiReceiptText
        // A message id alone is enough to open Q&A: openQna false with id "m1" still opens the
        // conversation at that message.
        this.openQna = openQna || openQnaMessageId != null
        this.showSellersOtherItems = showSellersOtherItems
        this.openShareDialog = openShareDialog
    }

    fun setForceRefresh(refresh: Boolean) {
        forceRefresh = refresh
    }

    /**
     * Passing the id already shown keeps the current flag, so the cache can still be reused.
     */
    fun setListingId(listingId: String) {
        if (listingId != this.listingId) forceRefresh = true
        this.listingId = listingId
    }

    /**
     * Replays cached data when possible, otherwise starts a fetch. Cached path: favorite and
     * follow state are re-read, then every cached piece is emitted again synchronously. Fetch
     * path: both requests run in a coroutine, and each result is stored and emitted as it is
     * applied. A null listingId skips both paths.
     */
    fun loadData() {
        showProgressDialog.execute(false)

        listingId?.let {
            val vipDisplayDto = this.vipDisplayDto

            // Reuse the already loaded listing unless a refresh is forced.
            if (!forceRefresh && vipDisplayDto != null) {
                // Favorite state may have changed since the cache was built, so the service is
                // asked again.
                vipDisplayDto.isFavorite = favoriteService.isFavorite(it)
                vipLoaded.value = Event(Pair(vipDisplayDto, pictureIndex))
                sellerProfile?.let { profile ->
                    val userFollowed = followeesService.isUserFollowed(profile.sellerId)
                    profile.isUserFollowed = userFollowed ?: profile.isUserFollowed
                    showSellerProfile.value = Event(Pair(profile, showSellersOtherItems))
                }
                relatedListings?.let { related ->
                    showRelatedListings.value = Event(related)
                }
                secondaryInfo?.let { secondary ->
                    showSecondaryData.value = Event(secondary)
                }
                shippingInfo?.let { shipping ->
                    showShippingInfo.value =
                        Event(ShowShippingInfoDto(shipping, sellerProfile?.contactOptions))
                }
                clickXtra?.let { xtra ->
                    showClickXtra.value = Event(xtra)
                }
                // Non-local return from loadData, so the forceRefresh reset at the end is skipped.
                // On this path it is already false.
                return
            }

            // Both requests run concurrently. The listing is awaited first, so its events go out
            // before secondary info is applied.
            uiJob {
                try {
                    val listingDeferred =
                        async { listingService.getListing(it) }

                    val listingSecondaryDeferred =
                        async { listingService.getListingSecondaryInfo(it) }

                    val vipDto = listingDeferred.await()
                    vipDto?.let {
                        val displayDto = VipDisplayDto(it)

                        // Set whenever the response has shipping info, even for the owner, who is
                        // not shown that info below.
                        displayDto.alwaysCollapse = it.shippingInfo != null

                        displayDto.isFavorite = favoriteService.isFavorite(it.listing.externalId)
                        // Stored before the Q&A and share handling below, because onShare reads
                        // this field.
                        this@ViewItemPageViewModel.vipDisplayDto = displayDto

                        val classification = it.listing.taxonomy
                        // Only numeric classification ids are stored as recent: "42" becomes 42,
                        // and a non-numeric id is skipped.
                        val numericId = classification.classification.id.toIntOrNull()
                        if (numericId != null) {
                            val recentClassification =
                                ClassificationItem(
                                    ClassificationItem.Source.MRU,
                                    numericId,
                                    classification.classification.name,
                                    classification.section.name,
                                )

                            recentClassificationService.addRecentClassification(
                                recentClassification,
                            )
                        }

                        vipLoaded.value = Event(Pair(displayDto, pictureIndex))

                        // Q&A takes precedence. When both flags are set, only Q&A opens and
                        // openShareDialog stays true for a later fetch.
                        if (openQna) {
                            openQna = false
                            val sellerName = displayDto.vipDto.profile?.name ?: ""
                            val pageType =
                                if (displayDto.isUserAdOwner) {
                                    ConversationFragment.PageType.PageTypeSeller
                                } else {
                                    ConversationFragment.PageType.PageTypeBuyer
                                }

                            navigateToQna.value =
                                Event(
                                    QnaNavigationEvent(
                                        displayDto.listingExternalId,
                                        displayDto.title,
                                        sellerName,
                                        displayDto.isUserAdOwner,
                                        false,
                                        false,
                                        false,
                                        pageType,
                                        chatMessageId = qnaMessageId,
                                        allowProfileOpen = showSellersOtherItems,
                                    ),
                                )
                        } else if (openShareDialog) {
                            openShareDialog = false
                            onShare()
                        }

                        it.profile?.let { sellerProfile ->
                            val displayDto = SellerProfileDisplayDto.mapSellerProfile(
                                sellerProfile,
                                it.sellersOtherItems,
                            )
                            this@ViewItemPageViewModel.sellerProfile = displayDto
                            // Hands the server's follow state to followeesService, which the
                            // cached path queries again.
                            followeesService.setIsUserFollowed(
                                displayDto.sellerId,
                                displayDto.isUserFollowed,
                            )
                            showSellerProfile.value =
                                Event(Pair(displayDto, showSellersOtherItems))
                        }

                        it.relatedListings?.let { relatedListings ->
                            this@ViewItemPageViewModel.relatedListings = relatedListings
                            showRelatedListings.value = Event(relatedListings)
                        }

                        it.shippingInfo?.let { shippingInfo ->
                            // Shipping info is not shown to the owner of the listing.
                            if (!it.listing.isOwnedByUser) {
                                this@ViewItemPageViewModel.shippingInfo = shippingInfo
                                showShippingInfo.value =
                                    Event(
                                        ShowShippingInfoDto(
                                            shippingInfo,
                                            it.profile?.contactOptions,
                                        ),
                                    )
                            }
                        }

                        // The bilbasenRelatedListings piece is kept as clickXtra and replayed from
                        // the cache like the others.
                        it.bilbasenRelatedListings?.let { clickXtra ->
                            this@ViewItemPageViewModel.clickXtra = clickXtra
                            showClickXtra.value = Event(clickXtra)
                        }
                    }

                    // A failure of this request reaches the same catch, possibly after the listing
                    // events were already emitted.
                    val vipSecondaryDto = listingSecondaryDeferred.await()

                    vipSecondaryDto?.let {
                        // Needs a display DTO to attach tracking data to. If this fetch returned
                        // no listing, the DTO of an earlier load is used when one exists.
                        this@ViewItemPageViewModel.vipDisplayDto?.let { dto ->
                            val secondaryDto = SecondaryInfoDisplayDto.map(it)
                            secondaryInfo = secondaryDto
                            showSecondaryData.value = Event(secondaryDto)

                            // Missing GTM data gives an empty map rather than null.
                            val map = it.tracking?.gtm?.dataLayer?.map ?: emptyMap()
                            val trackingData = TrackingData(map, it.tracking?.pulse)
                            dto.trackingData = trackingData
                            // Also written to the shared property of VipTrackingData, where code
                            // outside this view model can read it.
                            VipTrackingData.trackingData = trackingData

                            val cards = it.tracking?.gtm?.dataLayer?.hierarchicalMap ?: emptyMap()
                            // The hierarchical data layer map goes to the advertising tracker
                            // before any impression or click is tracked below.
                            advertisingTracker.update(cards)

                            // Ownership wins over expiry: an expired listing owned by the user is
                            // still "sVIP".
                            val pageType =
                                if (dto.isUserAdOwner) {
                                    "sVIP"
                                } else if (dto.isListingExpired) {
                                    "eVIP"
                                } else {
                                    "VIP"
                                }

                            // From here on, the tracker calls in the click handlers take effect,
                            // and a screen view is sent right away.
                            tracker = Tracker.vip(pageType)

                            tracker?.screenView(trackingData)
                        }
                    }

                    /*
                    Publish impression event for DbaShopping cards that have been loaded.
                     */
                    val adItemIds: List<String>? =
                        vipDto
                            ?.relatedListings
                            ?.items
                            ?.filter {
                                it.type == RelatedListingType.DbaShopping
                            }?.mapNotNull { it.adItemId }
                    if (adItemIds != null) {
                        advertisingTracker.track(
                            AdSlotTypeDto.DbaShopping,
                            AdvertisingEventType.Impression,
                            adItemIds,
                        )
                    }
                } catch (e: HttpNotFoundException) {
                    // A missing listing shows the not-found state instead of an error message.
                    showListingNotFound.execute()
                } catch (e: Exception) {
                    // A 404 of one request cancels the other: the listing is gone all the same.
                    if (e.cause is HttpNotFoundException) showListingNotFound.execute() else showError(e)
                }
            }
        }

        // Runs right after the coroutine is launched, not when it finishes. A second loadData
        // before the fetch completes replays whatever is cached, or fetches again if nothing was
        // loaded yet.
        forceRefresh = false
    }

    /**
     * ClickXtra items open in the external browser, not in a new page of the app.
     */
    fun onClickXtraItemClick(listingUrl: String) {
        tracker?.userEvent(
            DbaTrackCategoryVip.Action.OpenVip,
            "ClickXtraGalleryItem",
            vipDisplayDto?.trackingData?.gtm,
        )

        openUrlInBrowser.post(listingUrl)
    }

    /**
     * Does nothing before a listing is loaded.
     */
    fun onComplaint() {
        vipDisplayDto?.let {
            navigateToComplaint.postValue(Event(ComplaintNavigationEvent(it.listingExternalId)))
        }
    }

    /**
     * Without an adItemId, only the page tracker sees the click. The ads click needs an id, just
     * as loadData drops items without one from the impression list.
     */
    fun onDbaShoppingItemClick(
        title: String,
        listingUrl: String,
        adItemId: String?,
    ) {
        uiJob {
            /*
            Track the click with the page tracker.
             */
            tracker?.userEvent(
                DbaTrackCategoryVip.Action.OpenVip,
                "Shopping",
                vipDisplayDto?.trackingData?.gtm,
            )

            /*
            Track the tap for ads tracking.
             */
            adItemId?.let {
                advertisingTracker.track(
                    AdSlotTypeDto.DbaShopping,
                    AdvertisingEventType.Click,
                    listOf(adItemId),
                )
            }

            /*
            Launch the URL.
             */
            navigateToWebViewDbaShopping.postValue(Event(Pair(title, listingUrl)))
        }
    }

    /**
     * Reported to Pulse as the start of an email contact form. It then opens the lead
     * qualification form with the given URL and the seller name, or empty when there is no
     * profile.
     */
    fun onDealerLeadClick(
        trackLabel: String,
        url: String,
    ) {
        vipDisplayDto?.let {
            tracker?.userEvent(
                DbaTrackCategoryVip.Action.ClickLeadQualificationForm,
                trackLabel,
                it.trackingData?.gtm,
            )
            trackPulse(
                PulseEvent.emailSellerBegin,
                trackLabel,
                PulseTargetBuilder.createEmailContactForm(
                    PulseTargetBuilder.createClassifiedAd(
                        it.listingExternalId,
                    ),
                ),
            )
            val sellerName = it.vipDto.profile?.name ?: ""
            navigateToLeadQualificationForm.postValue(
                Event(
                    LeadQualificationNavigationEvent(
                        url,
                        sellerName,
                        it.listingExternalId,
                    ),
                ),
            )
        }
    }

    /**
     * The expanded state is kept on the display DTO, which the cached path of loadData sends
     * again.
     */
    fun onExpand() {
        vipDisplayDto?.isExpanded = true
        expandDescription.execute()
    }

    /**
     * The direction is chosen by the isFavorite value at call time. Each direction reports
     * attempt, then success or fail, to the tracker. The display flag and favoriteStatusChanged
     * change only after the service call succeeds.
     */
    fun onFavorite() {
        vipDisplayDto?.let { vip ->
            if (!vip.isFavorite) {
                uiJob {
                    try {
                        tracker
                            ?.userEventStage(
                                DbaTrackCategoryVip.Action.WatchlistAdd,
                                null,
                                vip.trackingData?.gtm,
                            )?.attempt()

                        favoriteService.addFavorite(vip.listingExternalId)

                        vipDisplayDto?.isFavorite = true
                        favoriteStatusChanged.value = Event(true)

                        tracker
                            ?.userEventStage(
                                DbaTrackCategoryVip.Action.WatchlistAdd,
                                null,
                                vip.trackingData?.gtm,
                            )?.success()
                        trackPulse(
                            PulseEvent.favoriteAdd,
                            null,
                            PulseTargetBuilder.createClassifiedAd(vip.listingExternalId),
                        )
                        // Called only after adding a favorite.
                        // prerequisitesForAskingAboutNotificationPermission requires a logged-in
                        // user.
                        shouldRequestNotificationPermission()
                    } catch (e: Exception) {
                        tracker
                            ?.userEventStage(
                                DbaTrackCategoryVip.Action.WatchlistAdd,
                                null,
                                vip.trackingData?.gtm,
                            )?.fail()

                        showError(e)
                    }
                }
            } else {
                uiJob {
                    try {
                        tracker
                            ?.userEventStage(
                                DbaTrackCategoryVip.Action.WatchlistRemove,
                                null,
                                vip.trackingData?.gtm,
                            )?.attempt()

                        favoriteService.removeFavorite(vip.listingExternalId, true)
                        vipDisplayDto?.isFavorite = false
                        favoriteStatusChanged.value = Event(false)

                        tracker
                            ?.userEventStage(
                                DbaTrackCategoryVip.Action.WatchlistRemove,
                                null,
                                vip.trackingData?.gtm,
                            )?.success()
                        trackPulse(
                            PulseEvent.favoriteRemove,
                            null,
                            PulseTargetBuilder.createClassifiedAd(vip.listingExternalId),
                        )
                    } catch (e: Exception) {
                        tracker
                            ?.userEventStage(
                                DbaTrackCategoryVip.Action.WatchlistRemove,
                                null,
                                vip.trackingData?.gtm,
                            )?.fail()
                        showError(e)
                    }
                }
            }
        }
    }

    /**
     * Works only for logged-in users. Without a seller profile or seller id nothing happens, not
     * even tracking. A logged-out user gets a fail event labelled NotLoggedIn and the
     * login-required info message.
     */
    fun onFollowUserClick() {
        uiJob {
            try {
                if (loginProvider.isLoggedIn()) {
                    sellerProfile?.let {
                        it.sellerId?.let { id ->
                            tracker?.userEventStage(
                                DbaTrackCategoryVip.Action.FollowUser,
                                null,
                                vipDisplayDto?.trackingData?.gtm,
                            )?.begin()

                            followeesService.followUser(id)

                            tracker?.userEventStage(
                                DbaTrackCategoryVip.Action.FollowUser,
                                null,
                                vipDisplayDto?.trackingData?.gtm,
                            )?.success()

                            sellerProfile?.isUserFollowed = true
                            // The pair (true, true) marks the seller as followed.
                            setFolloweeState.value = Event(Pair(true, true))
                        }
                    }
                } else {
                    tracker
                        ?.userEventStage(
                            DbaTrackCategoryVip.Action.FollowUser,
                            "NotLoggedIn",
                            vipDisplayDto?.trackingData?.gtm,
                        )?.fail()

                    infoMessage.postValue(
                        Event(resources.getString(R.string.follow_user_login_required)),
                    )
                }
            } catch (ex: Exception) {
                tracker
                    ?.userEventStage(
                        DbaTrackCategoryVip.Action.FollowUser,
                        null,
                        vipDisplayDto?.trackingData?.gtm,
                    )?.fail()
                showError(ex)
            }
        }
    }

    /**
     * Example: trackLabel "Top" gives "Top-ProductPage", tracked as R2SExternal with external
     * content ClickOutDeeplink. onWebsiteClick differs only by the -HomePage suffix and
     * ClickOutWebsite.
     */
    fun onItemWebsiteClick(
        trackLabel: String,
        url: String,
    ) {
        val l = "$trackLabel-ProductPage"

        tracker
            ?.userEventStage(
                DbaTrackCategoryVip.Action.R2SExternal,
                l,
                vipDisplayDto?.trackingData?.gtm,
            )?.begin()
        trackPulse(
            PulseEvent.externalViewItem,
            l,
            PulseTargetBuilder.createExternalContent("ClickOutDeeplink"),
        )

        openUrlInBrowser.post(url)
    }

    /**
     * Example: position 3 is tracked as "Position3" and sent with the next vipLoaded event.
     */
    fun onPictureIndexUpdate(position: Int) {
        tracker?.userEvent(
            DbaTrackCategoryVip.Action.ImageSwiped,
            "Position$position",
        )

        pictureIndex = position
    }

    /**
     * Same Q&A navigation as the automatic one in loadData, but without a chat message id.
     */
    fun onQnaClick(trackLabel: String) {
        vipDisplayDto?.let {
            tracker?.userEventStage(
                DbaTrackCategoryVip.Action.R2SChat,
                trackLabel,
                it.trackingData?.gtm,
            )?.begin()

            vipDisplayDto?.listingExternalId?.let { catId ->
                trackPulse(
                    PulseEvent.chatSellerBegin,
                    null,
                    PulseTargetBuilder.createChatForm(PulseTargetBuilder.createClassifiedAd(catId)),
                )
            }

            val adName = it.listingExternalId
            val sellerName = it.vipDto.profile?.name ?: ""
            val pageType =
                if (it.isUserAdOwner) {
                    ConversationFragment.PageType.PageTypeSeller
                } else {
                    ConversationFragment.PageType.PageTypeBuyer
                }

            navigateToQna.value =
                Event(
                    QnaNavigationEvent(
                        adName,
                        it.title,
                        sellerName,
                        it.isUserAdOwner,
                        false,
                        false,
                        false,
                        pageType,
                        allowProfileOpen = showSellersOtherItems,
                    ),
                )
        }
    }

    /**
     * Shows the receipt dialog at most once per receipt id. With syiReceiptId "r1", the first call
     * shows it and stores "r1"; later calls find lastReceiptId equal and skip. It also needs the
     * listing URL loaded and receipt text present.
     */
    fun onReceipt() {
        val alreadyResolved = lastReceiptId?.let { it == syiReceiptId } == true
        val url = vipDisplayDto?.url
        val gtm = vipDisplayDto?.trackingData?.gtm
        if (!alreadyResolved && url != null && syiReceiptText != null) {
            showReceiptDialog.value = Event(VipReceiptDto(url, syiReceiptText ?: "", gtm))
            lastReceiptId = syiReceiptId
        }
    }

    /**
     * Nothing happens when no listing id can be extracted from the URL. The opened page gets
     * showSellersOtherItems true.
     */
    fun onRelatedListingItemClick(listingUrl: String) {
        UrlSchemeHelper.extractListingIdFromUrl(listingUrl, 2)?.let {
            tracker?.userEvent(
                DbaTrackCategoryVip.Action.OpenVip,
                "RelatedListingsGalleryItem",
                vipDisplayDto?.trackingData?.gtm,
            )

            navigateToVip.postValue(
                Event(
                    VipNavigationEvent(
                        listingId = it,
                        openShare = false,
                        openQna = false,
                        messageId = null,
                        showSellersOtherItems = true,
                    ),
                ),
            )
        }
    }

    /**
     * Only tracks and opens the shipping help; it needs a loaded listing.
     */
    fun onSeeShippingPricesClick() {
        vipDisplayDto?.let {
            tracker?.userEvent(
                DbaTrackCategoryVip.Action.ShippingInfoClick,
                null,
                it.trackingData?.gtm,
            )
            navigateToShippingHelp.execute()
        }
    }

    /**
     * Uses listingId rather than the loaded DTO, so it works before the listing is shown. Numbers
     * are fetched for every contact type, but only Phone and SMS act on them.
     */
    fun onSellerContact(
        type: ContactType,
        trackLabel: String,
    ) {
        listingId
            ?.let { catId ->
                showProgressDialog.execute()
                uiJob {
                    try {
                        val response = listingService.getPhoneNumbers(catId)
                        // Hidden before branching, so it disappears whatever the outcome; the
                        // catch hides it as well.
                        showProgressDialog.postValue(Event(false))

                        when (type) {
                            ContactType.Phone -> {
                                // A null data list does nothing. An empty list is still tracked as
                                // begun, then logged as a non-fatal error.
                                response?.data?.let { numbers ->
                                    tracker?.userEventStage(
                                        DbaTrackCategoryVip.Action.R2SPhone,
                                        trackLabel,
                                        vipDisplayDto?.trackingData?.gtm,
                                    )?.begin()

                                    vipDisplayDto?.listingExternalId?.let { cat ->
                                        trackPulse(
                                            PulseEvent.callSeller,
                                            trackLabel,
                                            PulseTargetBuilder.createPhoneContact(cat),
                                        )
                                    }

                                    // A single number opens the dialer directly; several numbers
                                    // go to a chooser.
                                    when (numbers.size) {
                                        0 ->
                                            Log.error(
                                                NonFatalException("Phone number not available on VIP for call"),
                                            )

                                        1 ->
                                            openDialerForCall.postValue(
                                                Event(
                                                    numbers.first(),
                                                ),
                                            )

                                        else -> showPhoneNumbersForCall.value = Event(numbers)
                                    }
                                }
                            }

                            ContactType.SMS -> {
                                response?.data?.let { numbers ->
                                    tracker?.userEventStage(
                                        DbaTrackCategoryVip.Action.R2SSMS,
                                        trackLabel,
                                        vipDisplayDto?.trackingData?.gtm,
                                    )?.begin()

                                    vipDisplayDto?.listingExternalId?.let { cat ->
                                        trackPulse(
                                            PulseEvent.smsSeller,
                                            null,
                                            PulseTargetBuilder.createPhoneContact(cat),
                                        )
                                    }

                                    // The title fills the vip_seller_sms_template string. An
                                    // unloaded listing gives an empty title.
                                    val title = vipDisplayDto?.title ?: ""

                                    when (numbers.size) {
                                        0 ->
                                            Log.error(
                                                NonFatalException("Phone number not available on VIP for sms"),
                                            )

                                        1 ->
                                            openSmsApp.postValue(
                                                Event(
                                                    Pair(
                                                        numbers.first(),
                                                        String.format(
                                                            resources.getString(R.string.vip_seller_sms_template),
                                                            title,
                                                        ),
                                                    ),
                                                ),
                                            )

                                        else ->
                                            showPhoneNumbersForSms.value =
                                                Event(
                                                    Pair(
                                                        numbers,
                                                        String.format(
                                                            resources.getString(R.string.vip_seller_sms_template),
                                                            title,
                                                        ),
                                                    ),
                                                )
                                    }
                                }
                            }

                            else -> {}
                        }
                    } catch (e: Exception) {
                        showProgressDialog.postValue(Event(false))

                        // Rate limiting (429), 401 and 403 each get their own message string,
                        // passed to showError as a String. Any other failure is passed on as the
                        // exception.
                        if (e.isHttpTooManyRequests()) {
                            showError(resources.getString(R.string.vip_contact_auth_ratelimit_error))
                        } else if (e.isHttpUnauthorized()) {
                            showError(resources.getString(R.string.vip_contact_unauth_ratelimit_error))
                        } else if (e.isHttpForbidden()) {
                            showError(resources.getString(R.string.vip_contact_forbidden_ratelimit_error))
                        } else {
                            showError(e)
                        }
                    }
                }
            }
    }

    /**
     * Records an ECG screen view for the email form before navigating.
     */
    fun onSellerEmailClick(trackLabel: String) {
        vipDisplayDto?.let {
            tracker?.userEventStage(
                DbaTrackCategoryVip.Action.R2SEmail,
                trackLabel,
                it.trackingData?.gtm,
            )?.begin()

            vipDisplayDto?.listingExternalId?.let { catId ->
                trackPulse(
                    PulseEvent.emailSellerBegin,
                    trackLabel,
                    PulseTargetBuilder.createEmailContactForm(
                        PulseTargetBuilder.createClassifiedAd(catId),
                    ),
                )
            }

            EcgTracker.trackScreenView("R2SEmail", TrackingData(it.trackingData?.gtm))

            navigateToSellerMail.postValue(
                Event(
                    MailNavigationEvent(
                        it.listingExternalId,
                        it.title,
                    ),
                ),
            )
        }
    }

    /**
     * Like onRelatedListingItemClick, except the opened page gets showSellersOtherItems false.
     */
    fun onSellerItemClick(listingUrl: String) {
        UrlSchemeHelper.extractListingIdFromUrl(listingUrl, 2)?.let {
            tracker?.userEvent(
                DbaTrackCategoryVip.Action.OpenVip,
                "SellersOtherItemsGalleryItem",
                vipDisplayDto?.trackingData?.gtm,
            )

            navigateToVip.postValue(
                Event(
                    VipNavigationEvent(
                        listingId = it,
                        openShare = false,
                        openQna = false,
                        messageId = null,
                        showSellersOtherItems = false,
                    ),
                ),
            )
        }
    }

    /**
     * Ignored when this page hides the seller's other items or the profile has no soiLink.
     * Otherwise the link is emitted as a deep link.
     */
    fun onSellerOtherItemsClick(trackLabel: String) {
        if (showSellersOtherItems) {
            sellerProfile?.soiLink?.let {
                tracker?.userEvent(
                    DbaTrackCategoryVip.Action.ViewUsersOtherAds,
                    trackLabel,
                    vipDisplayDto?.trackingData?.gtm,
                )
                trackPulse(PulseEvent.resultsSellerBegin, null, PulsePageBuilder.resultsSeller)
                handleDeepLink.post(it)
            }
        }
    }

    /**
     * Missing address parts become empty strings and a missing picture becomes a null image. The
     * geo location may be null.
     */
    fun onSellersAddress(trackLabel: String) {
        vipDisplayDto?.let {
            val geoLocation = sellerProfile?.address?.geoLocation

            tracker?.userEvent(
                DbaTrackCategoryVip.Action.ShowSellerLocationMapClick,
                trackLabel,
                it.trackingData?.gtm,
            )

            EcgTracker.trackScreenView("VIPMap", TrackingData(it.trackingData?.gtm))

            val streetZipCity = sellerProfile?.address?.displayAddressZipCity() ?: ""
            val title = it.title
            val address = sellerProfile?.address?.displayAddressStreetZipCity() ?: ""
            val imageUrl = vipDisplayDto?.vipPictures?.firstOrNull()

            navigateToMap.postValue(
                Event(MapNavigationEvent(streetZipCity, title, address, imageUrl, geoLocation)),
            )
        }
    }

    /**
     * Only opens the dialog. Share tracking is done by trackShareAdBegin, which onShareDirect
     * calls.
     */
    fun onShare() {
        vipDisplayDto?.let { vipDisplayDto ->
            showShareDialog.value = Event(vipDisplayDto)
        }
    }

    /**
     * Tracks the start of sharing with the target's meridianLabel before emitting the direct
     * share.
     */
    fun onShareDirect(target: SharingTargetInfo) {
        vipDisplayDto?.let { vipDisplayDto ->
            trackShareAdBegin(target.meridianLabel())

            shareDirect.value = Event(Pair(vipDisplayDto, target))
        }
    }

    /**
     * Unlike following, there is no login check. Without a seller id it silently does nothing, and
     * the pair (true, false) marks the seller as unfollowed.
     */
    fun onUnFollowUserClick() {
        uiJob {
            try {
                sellerProfile?.let {
                    it.sellerId?.let { id ->

                        tracker
                            ?.userEventStage(
                                DbaTrackCategoryVip.Action.UnfollowUser,
                                null,
                                vipDisplayDto?.trackingData?.gtm,
                            )?.begin()

                        followeesService.unfollowUser(id)

                        tracker
                            ?.userEventStage(
                                DbaTrackCategoryVip.Action.UnfollowUser,
                                null,
                                vipDisplayDto?.trackingData?.gtm,
                            )?.success()

                        sellerProfile?.isUserFollowed = false
                        setFolloweeState.value = Event(Pair(true, false))
                    }
                }
            } catch (ex: Exception) {
                tracker
                    ?.userEventStage(
                        DbaTrackCategoryVip.Action.UnfollowUser,
                        null,
                        vipDisplayDto?.trackingData?.gtm,
                    )?.fail()
                showError(ex)
            }
        }
    }

    fun onWebsiteClick(
        trackLabel: String,
        url: String,
    ) {
        val l = "$trackLabel-HomePage"

        tracker
            ?.userEventStage(
                DbaTrackCategoryVip.Action.R2SExternal,
                l,
                vipDisplayDto?.trackingData?.gtm,
            )?.begin()
        trackPulse(
            PulseEvent.externalViewItem,
            l,
            PulseTargetBuilder.createExternalContent("ClickOutWebsite"),
        )

        openUrlInBrowser.post(url)
    }

    /**
     * Notification permission is only asked for when the user is logged in.
     */
    override fun prerequisitesForAskingAboutNotificationPermission(): Boolean = loginProvider.isLoggedIn()

    /**
     * Accepts a Throwable or a message String, but only Throwables are written to the debug log.
     * Observers receive the error together with 5000.
     */
    fun showError(error: Any?) {
        (error as? Throwable)?.let {
            android.util.Log.d("Warning", "Error caught", it)
        }
        errorMessage.value = Event(Pair(error, 5000))
    }

    /**
     * Tracks the start of sharing an ad.
     */
    fun trackShareAdBegin(label: String? = null) {
        tracker?.userEventStage(
            DbaTrackCategoryVip.Action.ShareAd,
            label,
            vipDisplayDto?.trackingData?.gtm,
        )?.begin()
        trackPulse(
            PulseEvent.shareAd,
            label,
            PulseTargetBuilder.createClassifiedAd(vipDisplayDto?.listingExternalId ?: "-1"),
        )
    }

    /**
     * Only tracks the event; opening the full-screen view is left to the caller.
     */
    fun viewImageFullScreen() {
        tracker?.userEvent(
            DbaTrackCategoryVip.Action.OpenFullscreenPictures,
            parameters = vipDisplayDto?.trackingData?.gtm,
        )
    }
}
