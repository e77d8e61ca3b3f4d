/*
 * Presents a listing's conversations (the seller's chat list, one private chat and the public
 * comments) by asking ConversationModel to load each part and pushing the callback results into
 * the LiveData fields a fragment observes, most of them wrapped in Event. setChatProperties and
 * setListing store state that later loads and clicks read, so they need to run before
 * loadPrivateChat, refresh or any navigation handler. refresh calls loadData first and only starts
 * the three section loads in its success callback. When chatMessageId is set, the first load whose
 * data holds that message switches the fragment to the private or public view, and seller chats
 * also open the matching conversation. Posting, deleting and clicks lead to model calls, tracking
 * or navigation events.
 */
package dk.lorraria.android.ui.viewmodel

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData

import dk.lorraria.android.R
import dk.lorraria.android.api.model.conversation.BuyerChat
import dk.lorraria.android.api.model.conversation.Chat
import dk.lorraria.android.api.model.conversation.Chats
import dk.lorraria.android.api.model.conversation.Comments
import dk.lorraria.android.api.model.conversation.ConversationMessage
import dk.lorraria.android.api.model.conversation.DisabledReason
import dk.lorraria.android.api.model.conversation.ListingInfo
import dk.lorraria.android.api.model.profile.ProfileType
import dk.lorraria.android.api.model.vip.Listing
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.findLinkLegacy
import dk.lorraria.android.ui.fragment.ConversationFragment
import dk.lorraria.android.ui.fragment.ConversationListItem
import dk.lorraria.android.ui.fragment.ConversationMessageListItem
import dk.lorraria.android.ui.model.ConversationModel
import dk.lorraria.android.ui.model.navigation.QnaNavigationEvent
import dk.lorraria.android.ui.model.navigation.SoiNavigationEvent
import dk.lorraria.android.util.SuccessCallback
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.StringUtil
import dk.dallatec.androidutil.tracking.EcgTracker

import io.swagger.client.model.Link

import java.net.URL

import javax.inject.Inject

/**
 * Resources is used only to build hint texts and the unknown-error text, so the rest of the class
 * stays free of UI lookups.
 */
class ConversationViewModel @Inject constructor(
    private val questionsAndAnswersModel: ConversationModel,
    private val resources: Resources
) : DbaViewModel() {

    /**
     * Carries true when the target message is found in seller chats or the buyer chat, and false
     * when it is found in the public comments.
     */
    val showPrivateView = MutableLiveData<Event<Boolean>>()
    val showDeleteMessageDialog = MutableLiveData<Event<Link>>()
    val updateTitle = MutableLiveData<Event<String?>>()
    val updateListing = MutableLiveData<Event<ListingInfo?>>()
    /**
     * The three item lists are set without an Event wrapper, so they always hold the latest list,
     * or null when public comments arrive without a list.
     */
    val updateConversationItems = MutableLiveData<List<ConversationListItem>>()
    val updatePublicMessageItems = MutableLiveData<List<ConversationMessageListItem>>()
    val updatePublicSendLink = MutableLiveData<Event<Link>>()
    val updatePublicHint = MutableLiveData<Event<String>>()
    val updatePublicDisabledReason = MutableLiveData<Event<DisabledReason>>()
    val updatePublicEmptyReason = MutableLiveData<Event<String>>()
    val updatePrivateMessageItems = MutableLiveData<List<ConversationMessageListItem>>()
    val updatePrivateSendLink = MutableLiveData<Event<Link>>()
    val updatePrivateHint = MutableLiveData<Event<String>>()
    val updatePrivateDisabledReason = MutableLiveData<Event<DisabledReason>>()
    val updatePrivateEmptyReason = MutableLiveData<Event<String>>()
    /**
     * Filled with the buyer chat's whole links list.
     */
    val updateCannedMessages = MutableLiveData<Event<List<Link>>>()
    val clearMessageInput = MutableLiveData<Event<Boolean>>()

    /**
     * When this is non-null, loadPrivateChat picks the seller chat and passes it to loadSellerChat
     * as the other party's id.
     */
    private var chatUserId: String? = null
    /**
     * Id of a message to jump to. checkShowMessage sets it to null on the first match, so later
     * reloads do not switch views again.
     */
    private var chatMessageId: String? = null
    /**
     * A pending message the seller answers. onLoadSellerChat appends it to the chat and sends
     * through its "answer" link, and onPostMessage clears it before posting.
     */
    private var conversationMessage: ConversationMessage? = null
    private var allowProfileOpen: Boolean = false

    fun onError(error: Any?) {
        dialogEvents.hideProgress()
        messageEvents.showError(error)
    }

    fun setAllowProfileOpen(allowProfileOpen: Boolean) {
        this.allowProfileOpen = allowProfileOpen
    }

    /**
     * loadPrivateChat and the seller-chat load read these fields when they run, so this has to be
     * called before them.
     */
    fun setChatProperties(chatUserId: String?, chatMessageId: String?, conversationMessage: ConversationMessage?) {
        this.chatUserId = chatUserId
        this.chatMessageId = chatMessageId
        this.conversationMessage = conversationMessage
    }

    fun allowProfileOpen() = allowProfileOpen

    /**
     * Passes a null callback, so unlike refresh no section loads follow.
     */
    fun onLoad() {
        questionsAndAnswersModel.loadData(null)
    }

    /**
     * The stored listing is what the navigation handlers and checkShowMessage read, and each of
     * them does nothing while it is null. The screen is tracked as "MyMessages" only when the user
     * is the seller and the page type is PageTypeSeller. A seller on any other page type is
     * tracked as "Conversation".
     */
    fun setListing(listing: Listing?, pageType: ConversationFragment.PageType) {
        questionsAndAnswersModel.listing = listing
        if (iAmSeller() && pageType == ConversationFragment.PageType.PageTypeSeller) {
            EcgTracker.trackScreenView(
                "MyMessages",
                listing?.trackingData
            )
        } else {
            EcgTracker.trackScreenView(
                "Conversation",
                listing?.trackingData
            )
        }
    }

    /**
     * On success, progress is hidden and refresh reloads every section so the deleted conversation
     * disappears from the list.
     */
    fun deleteConversation(link: Link) {
        dialogEvents.showProgress()
        questionsAndAnswersModel.deleteConversation(link.href, object : SuccessCallback {
            override fun onSuccess() {
                dialogEvents.hideProgress()
                refresh()
            }

            override fun onError(error: Any?) {
                dialogEvents.hideProgress()
                messageEvents.showError(error)
            }
        })
    }

    /**
     * The listing, title and items change only when sellerChats is non-null. Progress is hidden on
     * success even when there are no chats.
     */
    fun onLoadConversations(reload: Boolean) {
        questionsAndAnswersModel.loadConversations(reload, object : ConversationModel.ConversationsLoadCallback {
            override fun onSuccess(listingInfo: ListingInfo?, sellerChats: Chats?) {
                sellerChats?.let {
                    updateListing.value = Event(listingInfo)
                    updateTitle.value = Event(listingInfo?.title)

                    // The inner it shadows the Chats receiver, so each Chat becomes one list item.
                    updateConversationItems.value = it.list.map { ConversationListItem(it) }

                    checkShowMessage(it)
                }
                dialogEvents.hideProgress()
            }

            override fun onError(error: Any?) {
                messageEvents.showError(error)
            }
        })
    }

    /**
     * Chooses the side by whether chatUserId was given. refresh chooses by iAmSeller instead.
     */
    fun loadPrivateChat() {
        if (chatUserId != null) {
            onLoadSellerChat()
        } else {
            onLoadBuyerChat()
        }
    }

    fun onLoadPublicPosts() {
        questionsAndAnswersModel.loadPublicComments(false, object : ConversationModel.PublicCommentsLoadCallback {
            override fun onSuccess(listingInfo: ListingInfo?, comments: Comments?) {
                comments?.let {
                    updateListing.value = Event(listingInfo)

                    updatePublicMessageItems.value = it.list?.map { ConversationMessageListItem(it, isPrivateMessage = false) }

                    // A send link is published only when the comments carry a "new" link. Without
                    // one, the fragment keeps whatever send link it received before.
                    val link = it.links?.findLinkLegacy("new")
                    if (link != null) {
                        updatePublicSendLink.value = Event(link)
                    }
                    it.disabledReason?.let {
                        updatePublicDisabledReason.value = Event(it)
                    }
                    it.emptyReason?.let {
                        updatePublicEmptyReason.value = Event(it)
                    }
                    // The public hint is set on every successful load, whatever the disabled or
                    // empty state is.
                    updatePublicHint.value = Event(resources.getString(R.string.qna_message_hint_public))

                    checkShowMessage(it)
                }

                dialogEvents.hideProgress()
            }

            override fun onError(error: Any?) {
                messageEvents.showError(error)
            }
        })
    }

    private fun onLoadSellerChat() {
        questionsAndAnswersModel.loadSellerChat(false, chatUserId, object : ConversationModel.SellerChatLoadCallback {
            override fun onSuccess(listingInfo: ListingInfo?, sellerChat: Chat?) {
                val cm = conversationMessage
                // Proceeds when either the loaded chat or the pending message exists. When both
                // are null, only the progress indicator is hidden.
                if (sellerChat != null || cm != null) {
                    updateListing.value = Event(listingInfo)

                    val messages = if (sellerChat == null) mutableListOf() else sellerChat.messages
                    val disabledReason = sellerChat?.disabledReason
                    // A pending message is answered through its own link, otherwise a new message is sent
                    val linkSource = if (cm != null) cm.links else sellerChat?.links
                    // Example: with a pending message present, the "answer" link is taken from
                    // that message even when the seller chat also has a "new" link.
                    val linkRel = when {
                        cm != null -> "answer"
                        else -> "new"
                    }
                    val link = linkSource?.findLinkLegacy(linkRel)

                    // The title falls back from the chat's user name to the pending message's user
                    // name, and then to an empty string.
                    updateTitle.value =
                        Event(sellerChat?.info?.userName ?: cm?.userName ?: "")

                    // The pending message goes after the loaded messages, so it is listed last.
                    if (cm != null) {
                        messages += cm
                    }
                    updatePrivateMessageItems.value = messages.map { ConversationMessageListItem(it, isPrivateMessage = true) }

                    if (link != null) {
                        updatePrivateSendLink.value = Event(link)
                    }
                    disabledReason?.let { updatePrivateDisabledReason.value = Event(it) }

                    // No empty reason, canned messages or checkShowMessage call exist on this
                    // seller path.
                    updatePrivateHint.value = Event(resources.getString(R.string.qna_message_hint_private_to_buyer))
                }
                dialogEvents.hideProgress()
            }

            override fun onError(error: Any?) {
                messageEvents.showError(error)
            }
        })
    }

    /**
     * The buyer's side takes its title from listingInfo.userName rather than from the chat.
     */
    private fun onLoadBuyerChat() {
        questionsAndAnswersModel.loadBuyerChat(false, object : ConversationModel.BuyerChatLoadCallback {
            override fun onSuccess(listingInfo: ListingInfo?, buyerChat: BuyerChat?) {
                buyerChat?.let {
                    updateListing.value = Event(listingInfo)

                    updateTitle.value =
                        Event(listingInfo?.userName ?: "")

                    updatePrivateMessageItems.value = it.list.map { ConversationMessageListItem(it, isPrivateMessage = true) }

                    val link = it.links?.findLinkLegacy("new")
                    if (link != null) {
                        updatePrivateSendLink.value = Event(link)
                    }
                    it.disabledReason?.let { updatePrivateDisabledReason.value = Event(it) }
                    it.emptyReason?.let { updatePrivateEmptyReason.value = Event(it) }
                    it.links?.let {
                        updateCannedMessages.value = Event(it)
                    }
                    updatePrivateHint.value = Event(resources.getString(R.string.qna_message_hint_private_to_seller))

                    checkShowMessage(it)
                }

                dialogEvents.hideProgress()
            }

            override fun onError(error: Any?) {
                messageEvents.showError(error)
            }
        })
    }

    /**
     * Read straight from the model each time, so it reflects whatever loadData last determined.
     */
    fun iAmSeller() = questionsAndAnswersModel.iAmSeller

    /**
     * The three section loads start only after loadData succeeds, and each one reports its own
     * result. Their success callbacks hide the progress that callers such as deleteConversation or
     * onPostMessage left visible.
     */
    fun refresh() {
        Log.breadcrumb("QnA:onRefresh")

        questionsAndAnswersModel.loadData(object : SuccessCallback {
            override fun onSuccess() {
                onLoadConversations(false)
                // Here the private chat is chosen by role, not by chatUserId as in
                // loadPrivateChat.
                if (iAmSeller()) {
                    onLoadSellerChat()
                } else {
                    onLoadBuyerChat()
                }
                onLoadPublicPosts()
            }

            override fun onError(error: Any?) {
                messageEvents.showError(error)
            }
        })
    }

    fun onPostMessage(link: Link?, message: String, isPublicComment: Boolean) {
        // Returns early, with no feedback, when StringUtil.isNoneEmpty rejects the message.
        if (!StringUtil.isNoneEmpty(message)) {
            return
        }

        if (link != null) {
            if (message.isNotEmpty()) {
                dialogEvents.showProgress()

                // Dropping the pending message first means the next seller-chat load no longer
                // appends it and uses the chat's "new" link instead of "answer".
                conversationMessage = null
                // cannedType comes from the link's body and is sent along with the text.
                val cannedType = link.body?.cannedType
                questionsAndAnswersModel.postComment(link.href, message, cannedType, isPublicComment, object : SuccessCallback {
                    override fun onSuccess() {
                        // On success the input is cleared and refresh reloads everything. Progress
                        // stays visible until those loads hide it.
                        clearMessageInput.execute()
                        refresh()
                    }

                    override fun onError(error: Any?) {
                        dialogEvents.hideProgress()
                        messageEvents.showError(error)
                    }
                })
            }
        } else {
            // With no send link, the user gets a generic message and the missing link is logged.
            messageEvents.showInformation(resources.getString(R.string.qna_unknown_error))
            Log.error("No sendLink found for posting conversation message")
        }
    }

    /**
     * Nothing is deleted here. The link is only emitted on showDeleteMessageDialog.
     */
    fun onDeleteConversation(link: Link) {
        Log.breadcrumb("QnA:${link.gaTrackingText}")
        showDeleteMessageDialog.value = Event(link)
    }

    fun onMessageClicked(message: ConversationMessage) {
    }

    fun onListingClicked() {
        navigationMainEvents.navigateUp.execute()
    }

    /**
     * Opens the conversation page for the clicked chat's user, carrying the current
     * allowProfileOpen flag.
     */
    fun onConversationClicked(chat: Chat) {
        questionsAndAnswersModel.listing?.let { listing ->
            navigationVipEvents.navigateToQna.value = Event(
                QnaNavigationEvent(
                    listing = listing,
                    pageType = ConversationFragment.PageType.PageTypeConversation,
                    toUserId = chat.userId,
                    allowProfileOpen = allowProfileOpen
                )
            )
        }
    }

    fun onShippingInfoClicked(link: Link) {
        EcgTracker.trackUserEvent(
            "Conversation",
            link.gaTrackingText
        )

        // The request page is fed the ad id, title and owner name, with empty strings in place of
        // a missing title or owner name.
        questionsAndAnswersModel.listing?.let { listing ->
            navigationShippingEvents.navigateToLandingShippingBuyerRequest(
                listing.adExternalId,
                listing.title ?: "",
                listing.adOwner.adOwnerDisplayname ?: ""
            )
        }
    }

    fun onShippingRequestClicked(link: Link) {
        EcgTracker.trackUserEvent(
            "Conversation",
            link.gaTrackingText
        )

        // The URL constructor, StringUtil.splitQuery and the cast can all throw. Any exception is
        // caught and shown as an error instead of navigating.
        try {
            val params = StringUtil.splitQuery(URL(link.href))
            // Reads the listingPostId entry from the map splitQuery returns. A missing key yields
            // null, which is passed on as is.
            val listingPostId = params["listingPostId"] as String?
            navigationShippingEvents.navigateToShippingWizardPage(listingPostId)
        } catch (e: Exception) {
            messageEvents.showError(e)
        }
    }

    fun onAnswerPrivateClicked(answerLink: Link, profileLink: Link, message: ConversationMessage) {
        // The tracked action is the answer link's tracking text with "Begin" appended.
        EcgTracker.trackUserEvent(
            "Conversation",
            answerLink.gaTrackingText + "Begin",
            null
        )

        // The recipient id is taken from the last part of the profile link's href.
        val toUserId = StringUtil.getLastPartOfUrl(profileLink.href)

        // The clicked message is handed over as lastMessage, so the conversation page can open
        // with it.
        questionsAndAnswersModel.listing?.let { listing ->
            navigationVipEvents.navigateToQna.value = Event(
                QnaNavigationEvent(
                    listing = listing,
                    pageType = ConversationFragment.PageType.PageTypeConversation,
                    toUserId = toUserId,
                    lastMessage = message,
                    allowProfileOpen = allowProfileOpen
                )
            )
        }
    }

    fun onProfileClicked(link: Link) {
        EcgTracker.trackUserEvent(
            "Conversation",
            link.gaTrackingText
        )

        // The profile id comes from the last part of the link's href, and the profile opens with
        // ProfileType.Dba.
        val profileId = StringUtil.getLastPartOfUrl(link.href)
        navigationVipEvents.navigateToSoi(SoiNavigationEvent(profileId, null, ProfileType.Dba))
    }

    /**
     * Scans the chats in order and stops at the first one that holds the target message. It
     * switches to the private view and opens that chat's conversation with the chat's userId.
     */
    private fun checkShowMessage(sellerChats: Chats): Boolean {
        if (StringUtil.isNoneEmpty(chatMessageId) && sellerChats.list != null) {
            sellerChats.list.forEach { chat ->
                val chatMessage = findMessage(chat.messages)

                if (chatMessage != null) {
                    // Cleared before navigating, so a reload triggered afterwards cannot match and
                    // navigate a second time.
                    chatMessageId = null
                    showPrivateView.execute(true)

                    questionsAndAnswersModel.listing?.let { listing ->
                        navigationVipEvents.navigateToQna.value =
                            Event(
                                QnaNavigationEvent(
                                    listing = listing,
                                    pageType = ConversationFragment.PageType.PageTypeConversation,
                                    toUserId = chat.userId,
                                    allowProfileOpen = allowProfileOpen
                                )
                            )
                    }

                    return true
                }
            }
        }
        return false
    }

    /**
     * The buyer has a single chat, so a match only switches to the private view and opens no
     * further page.
     */
    private fun checkShowMessage(buyerChat: BuyerChat): Boolean {
        if (StringUtil.isNoneEmpty(chatMessageId)) {
            val chatMessage = findMessage(buyerChat.list)

            if (chatMessage != null) {
                chatMessageId = null
                showPrivateView.execute(true)

                return true
            }
        }
        return false
    }

    /**
     * A match among the public comments switches to the public view, which is why false is passed.
     */
    private fun checkShowMessage(comments: Comments): Boolean {
        if (StringUtil.isNoneEmpty(chatMessageId)) {
            val chatMessage = findMessage(comments.list)

            if (chatMessage != null) {
                chatMessageId = null
                showPrivateView.execute(false)

                return true
            }
        }
        return false
    }

    /**
     * Linear search by id equality that returns the first match. A null list, or a list with no
     * matching id, yields null.
     */
    private fun findMessage(messageList: List<ConversationMessage>?): ConversationMessage? {
        if (messageList == null) {
            return null
        }

        for (message in messageList) {
            if (message.id == chatMessageId) {
                return message
            }
        }

        return null
    }

    /**
     * Sets the receipt id before navigating up, so it is already in place when the previous screen
     * takes over.
     */
    fun showShippingReceipt(paymentRequestId: String) {
        navigationShippingEvents.navigateToShippingReceiptId.value = Event(paymentRequestId)
        navigationMainEvents.navigateUp.execute()
    }
}
