/*
 * Backs a conversation screen for one listing: it keeps the listing and chat context in
 * ConversationModel, runs network work in uiJob coroutines, and hands results and navigation
 * requests to the view as LiveData, mostly wrapped in Event. The view calls setListing and
 * setChatProperties first, then onLoad or refresh. A refresh reloads the model, then the
 * conversation list, then either the seller chat or the buyer chat. A requested chatMessageId
 * stays pending until a loaded chat contains that message; it is then cleared, so its navigation
 * happens once. Failures hide progress and post the exception or a message to errorMessage.
 */
package dk.lorraria.android.qna

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dk.lorraria.android.R
import dk.lorraria.android.api.model.conversation.BuyerChat
import dk.lorraria.android.api.model.conversation.Chat
import dk.lorraria.android.api.model.conversation.Chats
import dk.lorraria.android.api.model.conversation.ChatSystemMessageLinkDto
import dk.lorraria.android.api.model.conversation.ConversationMessage
import dk.lorraria.android.api.model.conversation.DisabledReason
import dk.lorraria.android.api.model.conversation.ListingInfo
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.execute
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.feature.login.domain.LoginProvider
import dk.lorraria.android.notification.CanHandleNotificationPermission
import dk.lorraria.android.services.DbaNotificationManager
import dk.lorraria.android.tracking.pulse.chatShippingBannerClick
import dk.lorraria.android.tracking.pulse.chatShippingBuyLinkClick
import dk.lorraria.android.tracking.pulse.chatShippingInfoLinkClick
import dk.lorraria.android.tracking.pulse.myMessages
import dk.lorraria.android.tracking.pulse.reportUserModalOpen
import dk.lorraria.android.tracking.pulse.shareAddressClick
import dk.lorraria.android.ui.model.ConversationModel
import dk.lorraria.android.ui.model.navigation.LinkNavigationEvent
import dk.lorraria.android.ui.model.navigation.QnaNavigationEvent
import dk.lorraria.android.ui.model.navigation.SoiNavigationEvent
import dk.lorraria.android.ui.util.VipTrackingData
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.StringUtil
import dk.dallatec.androidutil.logging.NonFatalException
import dk.dallatec.androidutil.tracking.EcgTracker
import dk.dallatec.androidutil.tracking.pulse.PulseEvent
import dk.dallatec.androidutil.tracking.pulse.PulsePageBuilder
import dk.dallatec.androidutil.tracking.pulse.PulsePageBuilder.createPage
import dk.dallatec.androidutil.tracking.pulse.PulseTracker
import liveevents.sendErrorEvent
import liveevents.sendEvent
import io.swagger.client.model.Link
import java.net.URL
import javax.inject.Inject
import qna.ui.LoadBuyerChatCoroutine
import qna.ui.LoadSellerChatCoroutine

/**
 * Holds per-screen state (chatUserId, chatMessageId, selectedMessage, initialRefreshPending) that
 * the load coroutines and click handlers read and change, so one instance serves one conversation
 * screen.
 */
class ConversationViewModel @Inject constructor(
    internal val conversationModel: ConversationModel,
    internal val resources: Resources,
    override val notificationManager: DbaNotificationManager,
    private val loginProvider: LoginProvider
) : ViewModel(), CanHandleNotificationPermission {

    // ui Scope updates - bind from view
    val errorMessage: MutableLiveData<Event<Any>> by lazy {
        MutableLiveData<Event<Any>>()
    }
    val showProgress: MutableLiveData<Event<Boolean>> by lazy {
        MutableLiveData<Event<Boolean>>()
    }
    val refreshConversations: MutableLiveData<Event<Boolean>> by lazy {
        MutableLiveData<Event<Boolean>>()
    }

    // Navigation events
    val navigateToQna = MutableLiveData<Event<QnaNavigationEvent>>()
    val navigateUp = MutableLiveData<Event<Boolean>>()

    /**
     * Carries conversationModel.listingExternalId, which can be null when the listing is unknown.
     */
    val navigateToLandingShippingPurchaseFlow = MutableLiveData<Event<String?> >()
    /**
     * The Triple holds the listing id, the listing title and the seller name, in that order.
     */
    val navigateToShareAddress = MutableLiveData<Event<Triple<String, String, String>>>()
    /**
     * Same order as navigateToShareAddress: listing id, title, seller name.
     */
    val navigateToLandingShippingBuyerRequest = MutableLiveData<Event<Triple<String, String, String>>>()
    val navigateToShippingWizardWithListingPostId = MutableLiveData<Event<String>>()
    val navigateToSellersOtherItems = MutableLiveData<Event<SoiNavigationEvent>>()
    val navigateToLink = MutableLiveData<Event<LinkNavigationEvent>>()
    /**
     * The Pair holds the listing external id first and the reported user id second.
     */
    val navigateToReportUser = MutableLiveData<Event<Pair<String, String>>>()

    // Live data bindings
    val showDeleteMessageDialog = MutableLiveData<Event<Link>>()
    val updateTitle = MutableLiveData<Event<String?>>()
    val updateListing = MutableLiveData<Event<ListingInfo?>>()
    /**
     * Not wrapped in Event, so a re-subscribing view gets the latest list again; it is null when
     * the loaded chats have no list.
     */
    val updateConversationItems = MutableLiveData<List<ConversationListItem>?>()
    val updatePrivateMessageItems = MutableLiveData<List<ConversationMessageListItem>>()
    val updatePrivateSendLink = MutableLiveData<Event<Link>>()
    val updatePrivateHint = MutableLiveData<Event<String>>()
    val updatePrivateDisabledReason = MutableLiveData<Event<DisabledReason>>()
    val updatePrivateEmptyReason = MutableLiveData<Event<String>>()
    val appendPrivateText = MutableLiveData<Event<String>>()
    val updateCannedMessages = MutableLiveData<Event<List<Link>>>()
    val clearPrivateMessageInput = MutableLiveData<Event<Boolean>>()
    /**
     * Starts false and is set from the login state in setChatProperties.
     */
    val useShippingBanner = MutableLiveData<Boolean>(false)
    override val requestNotificationPermission = MutableLiveData<Event<Boolean>>()

    /**
     * When non-null, loadPrivateChat loads the seller chat instead of the buyer chat.
     */
    internal var chatUserId: String? = null
    /**
     * A message the screen was asked to show; it is set to null as soon as a loaded chat contains
     * it, so the matching navigation fires only once.
     */
    private var chatMessageId: String? = null
    /**
     * Cleared before a comment is posted so the sent message no longer counts as selected.
     */
    internal var selectedMessage: ConversationMessage? = null
    /**
     * Gives the Java getter the name allowProfileOpen() instead of getAllowProfileOpen().
     */
    @get:JvmName("allowProfileOpen")
    var allowProfileOpen = false

    /**
     * Lets the first refresh(onResume = true) be skipped, so that resume does not repeat the first
     * load.
     */
    private var initialRefreshPending = true
    private val tracker = ConversationTrackerImpl()

    fun iAmSeller(): Boolean = conversationModel.isSeller

    /**
     * Returns the first message whose id equals the pending chatMessageId, or null for a null list
     * or no match.
     */
    private fun findChatMessage(chatMessages: List<ConversationMessage>?): ConversationMessage? {
        return chatMessages?.firstOrNull { it.id == chatMessageId }
    }

    /**
     * Returns false for null chats, an empty chat list or an empty chatMessageId. Otherwise it
     * searches every chat for the pending message. For example, if chat B holds the message,
     * chatMessageId is cleared and the screen navigates to B's conversation.
     */
    private fun checkShowMessage(chats: Chats?): Boolean {
        return when {
            chats == null -> false
            chats.list.isNullOrEmpty() -> false
            !StringUtil.isNoneEmpty(chatMessageId) -> false
            else -> {
                // message had been requested - check if in chat list
                val chat = chats.list?.find { chat ->
                    findChatMessage(chat.messages) != null
                }
                // apply returns the chat itself, so the result only says whether a chat was found;
                // it is true even when listingExternalId is null and no navigation is sent.
                chat?.apply {
                    chatMessageId = null
                    // Inside this block, this is the listing id string, while userId still
                    // resolves to the found chat's userId.
                    conversationModel.listingExternalId?.apply {
                        navigateToQna.value = Event(
                            QnaNavigationEvent(
                                listingId = this,
                                listingTitle = conversationModel.listingTitle ?: "",
                                sellerName = conversationModel.sellerName ?: "",
                                isSeller = conversationModel.isSeller,
                                replyFirstInteractionReply = conversationModel.replyFirstInteractionReply,
                                replyConnectedAd = conversationModel.replyConnectedAd,
                                replyPotentialAdWithConversation = conversationModel.replyPotentialAdWithConversation,
                                pageType = ConversationFragment.PageType.PageTypeConversation,
                                chatUserId = userId,
                                allowProfileOpen = allowProfileOpen
                            )
                        )
                    }
                } != null
            }
        }
    }

    // Clears the requested message id once it is found in the buyer chat
    internal fun checkShowPrivateMessages(chat: BuyerChat?): Boolean {
        // Because the id is cleared on a match, a second call with the same chat returns false.
        return if (StringUtil.isNoneEmpty(chatMessageId) && chat != null && findChatMessage(chat.list) != null) {
            chatMessageId = null
            true
        } else {
            false
        }
    }

    /**
     * The coroutine receives this view model and runs inside a uiJob started here.
     */
    private fun onLoadBuyerChat() {
        uiJob { LoadBuyerChatCoroutine(this@ConversationViewModel).invokeSuspend() }
    }

    private fun onLoadSellerChat() {
        uiJob { LoadSellerChatCoroutine(this@ConversationViewModel).invokeSuspend() }
    }

    /**
     * refreshConversations is posted after the try/catch, so the list is refreshed whether or not
     * the delete failed.
     */
    fun deleteConversation(link: Link) {
        uiJob {
            try {
                showProgress.postValue(Event(true))
                conversationModel.deleteConversation(link.href)
            } catch (e: Exception) {
                showProgress.postValue(Event(false))
                errorMessage.postValue(Event(e))
            }
            refreshConversations.postValue(Event(true))
        }
    }

    /**
     * Resets stateful tracking before each load. The choice of chat depends on chatUserId, whereas
     * refresh chooses by iAmSeller.
     */
    fun loadPrivateChat() {
        tracker.clearStatefulTracking()
        if (chatUserId != null) {
            uiJob { LoadSellerChatCoroutine(this@ConversationViewModel).invokeSuspend() }
        } else {
            uiJob { LoadBuyerChatCoroutine(this@ConversationViewModel).invokeSuspend() }
        }
    }

    /**
     * The chat partner id is the last path segment of the profile link's href. The tapped message
     * is passed on so the next screen can answer it. Nothing happens while listingExternalId is
     * null.
     */
    fun onAnswerPrivateClicked(answerLink: Link, profileLink: Link, message: ConversationMessage) {
        EcgTracker.trackUserEvent("Conversation", "${answerLink.gaTrackingText}Begin", null)
        val selectedProfileId = StringUtil.getLastPartOfUrl(profileLink.href)
        conversationModel.listingExternalId?.apply {
            navigateToQna.value = Event(
                QnaNavigationEvent(
                    listingId = this,
                    listingTitle = conversationModel.listingTitle ?: "",
                    sellerName = conversationModel.sellerName ?: "",
                    isSeller = conversationModel.isSeller,
                    replyFirstInteractionReply = conversationModel.replyFirstInteractionReply,
                    replyConnectedAd = conversationModel.replyConnectedAd,
                    replyPotentialAdWithConversation = conversationModel.replyPotentialAdWithConversation,
                    pageType = ConversationFragment.PageType.PageTypeConversation,
                    chatUserId = selectedProfileId,
                    allowProfileOpen = allowProfileOpen,
                    message = message
                )
            )
        }
    }

    fun onAppendText(message: String) {
        sendEvent(message, appendPrivateText)
    }

    /**
     * Opens the chosen chat with the same listing context as onAnswerPrivateClicked, but without a
     * message.
     */
    fun onConversationClicked(chat: Chat) {
        conversationModel.listingExternalId?.apply {
            navigateToQna.value = Event(
                QnaNavigationEvent(
                    listingId = this,
                    listingTitle = conversationModel.listingTitle ?: "",
                    sellerName = conversationModel.sellerName ?: "",
                    isSeller = conversationModel.isSeller,
                    replyFirstInteractionReply = conversationModel.replyFirstInteractionReply,
                    replyConnectedAd = conversationModel.replyConnectedAd,
                    replyPotentialAdWithConversation = conversationModel.replyPotentialAdWithConversation,
                    pageType = ConversationFragment.PageType.PageTypeConversation,
                    chatUserId = chat.userId,
                    allowProfileOpen = allowProfileOpen
                )
            )
        }
    }

    /**
     * Only asks the view to confirm; the deletion itself runs in deleteConversation with the same
     * link.
     */
    fun onDeleteConversation(link: Link) {
        Log.breadcrumb("QnA:" + link.gaTrackingText)
        showDeleteMessageDialog.value = Event(link)
    }

    fun onListingClicked() {
        navigateUp.execute()
    }

    /**
     * Loads only the model data. On success it changes no LiveData, and on failure it hides
     * progress and posts the exception.
     */
    fun onLoad() {
        uiJob {
            try {
                conversationModel.loadData()
            } catch (e: Exception) {
                showProgress.postValue(Event(false))
                errorMessage.postValue(Event(e))
            }
        }
    }

    /**
     * loadConversations returns the listing and the chats as a pair. If the chats are null, the
     * title, listing and items stay as they were, and only progress is hidden.
     */
    fun onLoadConversations(reportStatus: Boolean) {
        uiJob {
            try {
                val (listing, chats) = conversationModel.loadConversations(reportStatus)
                chats?.let {
                    updateListing.value = Event(listing)
                    updateTitle.value = Event(listing?.title)
                    // update conversations
                    val items = it.list?.map { load -> ConversationListItem(load) }
                    updateConversationItems.value = items

                    // check if the ChatMessageId matches one of listing chats > chat > message
                    checkShowMessage(it)
                }

                showProgress.postValue(Event(false))
            } catch (e: Exception) {
                showProgress.postValue(Event(false))
                errorMessage.postValue(Event(e))
            }
        }
    }

    /**
     * An empty message is dropped before any job starts. With no send link, a user-facing error
     * and a non-fatal log are produced instead of a request.
     */
    fun onPostMessage(link: Link?, message: String) {
        if (!StringUtil.isNoneEmpty(message)) {
            return
        }
        uiJob {
            try {
                if (link == null) {
                    errorMessage.postValue(Event(resources.getString(R.string.qna_unknown_error)))
                    Log.error(NonFatalException("No sendLink found for posting conversation message"))
                } else {

                    if (message.isEmpty()) {
                        return@uiJob
                    }
                    // Steps run in order, so the input is cleared and refresh is started only
                    // after postComment has returned without throwing.
                    showProgress.postValue(Event(true))
                    selectedMessage = null
                    conversationModel.postComment(link.href, message, link.body?.cannedType)
                    clearPrivateMessageInput.execute() // clear the message input box
                    refresh()

                    // Only buyers are asked for notification permission after sending.
                    if (!iAmSeller()) {
                        shouldRequestNotificationPermission()
                    }
                }
            } catch (e: Exception) {
                showProgress.postValue(Event(false))
                errorMessage.postValue(Event(e))
            }
        }
    }

    /**
     * The user id is the last path segment of the link's href, and the tenant passed with it is
     * fixed.
     */
    fun onProfileClicked(link: Link) {
        val trackingText = link.gaTrackingText
        EcgTracker.trackUserEvent("Conversation", trackingText ?: "ProfileClicked")

        val id = StringUtil.getLastPartOfUrl(link.href)
        navigateToSellersOtherItems.postValue(Event(SoiNavigationEvent(userId = id!!, tenant = "dba")))
    }

    /**
     * Missing values are sent as empty strings, so this navigation always fires, unlike
     * onShippingInfoClicked.
     */
    fun onShareLocationClicked() {
        val listingId = conversationModel.listingExternalId ?: ""
        val listingTitle = conversationModel.listingTitle ?: ""
        val sellerId = conversationModel.sellerName ?: ""
        navigateToShareAddress.postValue(Event(Triple(listingId, listingTitle, sellerId)))
        PulseTracker.trackEvent(
            PulseEvent.shareAddressClick,
            page = PulsePageBuilder.createPage("Conversation")
        )
    }

    /**
     * The purchase flow may receive a null listing id.
     */
    fun onShippingBannerClicked() {
        navigateToLandingShippingPurchaseFlow.postValue(Event(conversationModel.listingExternalId))
        PulseTracker.trackEvent(
            PulseEvent.chatShippingBannerClick,
            page = createPage("Conversation"),
            target = createPage("ShippingForm")
        )
    }

    /**
     * Tracking always happens, but navigation needs a known listing id.
     */
    fun onShippingInfoClicked(link: Link) {
        val trackingText = link.gaTrackingText
        EcgTracker.trackUserEvent("Conversation", trackingText ?: "ShippingInfoClicked")

        PulseTracker.trackEvent(
            PulseEvent.chatShippingInfoLinkClick,
            page = createPage("Conversation"),
            target = createPage("ShippingForm")
        )

        val listingId = conversationModel.listingExternalId
        if (listingId != null) {
            val listingTitle = conversationModel.listingTitle ?: ""
            val sellerId = conversationModel.sellerName ?: ""
            navigateToLandingShippingBuyerRequest.postValue(Event(Triple(listingId, listingTitle, sellerId)))
        }
    }

    /**
     * Reads the listingPostId query parameter from the link's href. For example, a query
     * containing listingPostId=123 navigates with "123", and a query without it does nothing. A
     * malformed href throws from URL, which is caught, hides progress and posts the error.
     */
    fun onShippingRequestClicked(link: Link) {
        val trackingText = link.gaTrackingText
        EcgTracker.trackUserEvent("Conversation", trackingText ?: "ShippingRequestClicked")

        PulseTracker.trackEvent(
            PulseEvent.chatShippingBuyLinkClick,
            page = createPage("Conversation"),
            target = createPage("ShippingForm")
        )

        try {
            val query = StringUtil.splitQuery(URL(link.href))
            val listingPostId = query["listingPostId"]
            if (listingPostId != null) {
                navigateToShippingWizardWithListingPostId.postValue(Event(listingPostId))
            }
        } catch (e: Exception) {
            showProgress.postValue(Event(false))
            sendErrorEvent(e, errorMessage)
        }
    }

    /**
     * Navigation is posted before the click is tracked.
     */
    fun onSystemAlertLinkClicked(link: ChatSystemMessageLinkDto) {
        navigateToLink.value = Event(LinkNavigationEvent(rel = link.rel, href = link.href))
        tracker.clickChatSystemMessageLink(link)
    }

    /**
     * Records that a system message with this tracking name was shown.
     */
    fun onSystemAlertViewAppeared(trackingName: String) {
        tracker.viewChatSystemMessage(trackingName)
    }

    /**
     * Example: the first call with onResume = true only clears initialRefreshPending and returns,
     * and later resume calls refresh normally. loadData runs first so that isSeller is current
     * when the chat type is chosen. onLoadConversations and the chat loads start their own jobs,
     * so their failures are not caught here.
     */
    fun refresh(onResume: Boolean = false) {
        Log.breadcrumb("QnA:onRefresh")
        if (onResume && initialRefreshPending) {
            // Initial refresh pending - skip this once
            initialRefreshPending = false
            return
        }
        uiJob {
            try {
                conversationModel.loadData()
                onLoadConversations(false)
                if (iAmSeller()) {
                    onLoadSellerChat()
                } else {
                    onLoadBuyerChat()
                }
            } catch (e: Exception) {
                showProgress.postValue(Event(false))
                errorMessage.postValue(Event(e))
            }
        }
    }

    /**
     * Also sets useShippingBanner from the current login state. Call this before loading so that
     * the pending chatMessageId can be matched.
     */
    fun setChatProperties(chatUserId: String?, chatMessageId: String?, conversationMessage: ConversationMessage?) {
        this.chatUserId = chatUserId
        this.chatMessageId = chatMessageId
        this.selectedMessage = conversationMessage
        this.useShippingBanner.value = loginProvider.isLoggedIn()
    }

    /**
     * Forwards to conversationModel.init, which takes the three reply flags in this order:
     * potential-ad, connected-ad, first-interaction.
     */
    fun setListing(
        listingId: String,
        listingTitle: String,
        sellerName: String,
        isSeller: Boolean,
        replyPotentialAdWithConversation: Boolean,
        replyConnectedAd: Boolean,
        replyFirstInteractionReply: Boolean
    ) {
        conversationModel.init(
            listingId,
            listingTitle,
            sellerName,
            isSeller,
            replyPotentialAdWithConversation,
            replyConnectedAd,
            replyFirstInteractionReply
        )
    }

    /**
     * Shown to buyers only.
     */
    fun shouldShowShareAddressButton(): Boolean {
        return !iAmSeller()
    }

    /**
     * Requires a known listing id; the modal open is tracked before navigation is posted.
     */
    fun showReportUser(userId: String) {
        conversationModel.listingExternalId?.apply {
            PulseTracker.trackEvent(
                event = PulseEvent.reportUserModalOpen,
                page = PulsePageBuilder.myMessages
            )
            navigateToReportUser.value = Event(Pair(this, userId))
        }
    }

    /**
     * Only a seller on the seller page is tracked as MyMessages; every other case, including a
     * seller on another page type, is tracked as Conversation.
     */
    fun trackPageView(pageType: ConversationFragment.PageType) {
        if (iAmSeller() && pageType == ConversationFragment.PageType.PageTypeSeller) {
            EcgTracker.trackScreenView("MyMessages", VipTrackingData.trackingData)
        } else {
            EcgTracker.trackScreenView("Conversation", VipTrackingData.trackingData)
        }
    }

}
