/*
 * Keeps the conversation state for one listing, loads it through ConversationService and posts new
 * messages. A caller first sets the listing and the user's role with init, then calls one of the
 * load methods. Each load method goes through fetchConversation, which reuses the cached data
 * unless refresh is set or the listing id has changed. Depending on isSeller, a fetch fills either
 * the buyer's single chat or the seller's list of chats. After a successful fetch,
 * markListingAsRead registers the view when the user is logged in. postComment picks a tracking
 * action from the role and the cached buyer chat, sends the message, and records the attempt, fail
 * and success stages.
 */
package dk.lorraria.android.ui.model

import dk.lorraria.android.api.model.conversation.BuyerChat
import dk.lorraria.android.api.model.conversation.BuyerChatDto
import dk.lorraria.android.api.model.conversation.Chats
import dk.lorraria.android.api.model.conversation.ListingInfo
import dk.lorraria.android.api.model.conversation.SellerChatDto
import dk.lorraria.android.feature.login.domain.LoginProvider
import dk.lorraria.android.services.ConversationService
import dk.lorraria.android.services.MessageService
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryConversation
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.tracking.pulse.createConversation
import dk.lorraria.android.tracking.pulse.conversation
import dk.lorraria.android.ui.util.VipTrackingData
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.tracking.pulse.PulseEvent
import dk.dallatec.androidutil.tracking.pulse.PulsePageBuilder
import dk.dallatec.androidutil.tracking.pulse.PulseTargetBuilder
import dk.dallatec.androidutil.tracking.pulse.PulseTracker
import javax.inject.Inject

class ConversationModel @Inject constructor(private val conversationService: ConversationService,
                                            private val loginProvider: LoginProvider,
                                            private val messageService: MessageService) {

    var listingExternalId: String? = null
    var listingTitle: String? = null
    var sellerName: String? = null
    /**
     * buyerChat and chats are never both set after a fetch: the buyer path clears chats and the
     * seller path clears buyerChat.
     */
    private var buyerChat: BuyerChat? = null
    private var chats: Chats? = null
    private var listingInfo: ListingInfo? = null
    var isSeller: Boolean = false

    /**
     * Set only after the view registration succeeds and never reset in this class, so a view is
     * registered at most once per instance.
     */
    private var listingRead: Boolean = false

    /**
     * These three flags are read only by trackReplyPotential.
     */
    var replyPotentialAdWithConversation: Boolean = false
    var replyConnectedAd: Boolean = false
    var replyFirstInteractionReply: Boolean = false

    /**
     * Loads the conversation from the service.
     *
     * @param refresh If set to true, the cached conversation will be ignored.
     */
    private suspend fun fetchConversation(refresh: Boolean) {
        // Copied to a local so the null check smart-casts and the same id is used across the
        // suspending calls below.
        val externalId = listingExternalId
        if (externalId == null) {
            return
        }

        // Cache hit: with refresh false and a cached listing "A", a request for "A" returns at
        // once, while a request for "B" fetches again.
        if (refresh.not() && listingInfo != null && externalId == listingInfo?.externalId) {
            return
        }

        if (isSeller.not()) {
            // A null response returns early and leaves the previously cached state in place.
            val conversation = conversationService.getListingBuyerConversation(externalId) ?: return
            listingInfo = conversation.listingInfo
            buyerChat = conversation.chat
            chats = null
            conversation.comments

            // Reached only after a conversation was actually returned.
            markListingAsRead()
        } else {
            val conversation = conversationService.getListingSellerConversation(externalId) ?: return
            listingInfo = conversation.listingInfo
            buyerChat = null
            chats = conversation.chats
            conversation.comments

            markListingAsRead()
        }
    }

    private suspend fun markListingAsRead() {
        try {
            val externalId = listingExternalId
            // Skipped when already registered, logged out or without a listing id.
            if (listingRead.not() && loginProvider.isLoggedIn() && externalId != null) {
                conversationService.postRegisterConversationViewed(externalId)
                listingRead = true
                messageService.checkForMessageUpdateAndNotify()
            }
        } catch (exception: Exception) {
            // The error is logged and swallowed, so a failed read registration never fails the
            // load that triggered it.
            Log.error("Failed to mark listing as read", exception)
        }
    }

    /**
     * Each true flag sends its own event, so all three set gives three events.
     */
    fun trackReplyPotential() {
        if (replyPotentialAdWithConversation) {
            Tracker.conversation.systemEvent(DbaTrackCategoryConversation.Action.QnAReplyPotential,"AdWithConversation", null)
        }
        if (replyConnectedAd) {
            Tracker.conversation.systemEvent(DbaTrackCategoryConversation.Action.QnAReplyPotential,"ConnectedAd", null)
        }
        if (replyFirstInteractionReply) {
            Tracker.conversation.systemEvent(DbaTrackCategoryConversation.Action.QnAReplyPotential,"FirstInteractionReply", null)
        }
    }

    /**
     * Does nothing when init has not supplied a listing id; the href is passed through unchanged.
     */
    suspend fun deleteConversation(href: String) {
        if (listingExternalId == null) {
            return
        }

        conversationService.deleteConversation(href)
    }

    suspend fun loadBuyerChat(refresh: Boolean): BuyerChatDto {
        fetchConversation(refresh)

        return BuyerChatDto(
                listingInfo = listingInfo,
                buyerChat = buyerChat
        )
    }

    /**
     * Returns the seller's chat whose userId equals userId, or a null sellerChat when none matches
     * or no chats were loaded, as on the buyer path.
     */
    suspend fun loadSellerChat(refresh: Boolean, userId: String?): SellerChatDto {
        fetchConversation(refresh)

        return SellerChatDto(
                listingInfo = listingInfo,
                sellerChat = chats?.list?.firstOrNull {
                    it.userId == userId
                }
        )
    }

    /**
     * For a buyer the chats part is always null, because the buyer path clears it.
     */
    suspend fun loadConversations(refresh: Boolean): Pair<ListingInfo?, Chats?> {
        fetchConversation(refresh)

        return Pair(
            this.listingInfo,
            this.chats
        )
    }

    /**
     * Unlike the other methods, which return silently, this throws when no listing is set, and it
     * always bypasses the cache.
     */
    suspend fun loadData() {
        if (listingExternalId == null) {
            throw IllegalStateException("ExternalListingId is null")
        }

        fetchConversation(true)
    }

    suspend fun postComment(url: String, message: String, cannedType: Int?) {
        if (listingExternalId == null) {
            return
        }

        // R2SChat stands for a buyer's first message; a buyer with a null or empty message list
        // keeps it, while an existing message list or the seller role switches to MessageSend.
        var action = DbaTrackCategoryConversation.Action.R2SChat

        // Is chat already initiated from the buyer
        buyerChat?.run {
            if (!this.list.isNullOrEmpty()) {
                action = DbaTrackCategoryConversation.Action.MessageSend
            }
        }

        // Messages sent by the seller are tracked as MessageSend
        if (isSeller) {
            action = DbaTrackCategoryConversation.Action.MessageSend
        }

        // Track the attempt to send the message.
        Tracker.conversation.userEventStage(action, null, VipTrackingData.trackingData?.gtm).attempt()
        // Both branches track a fail stage and rethrow, so the caller still receives the original
        // exception.
        if(isSeller){
            try {
                conversationService.postSellerComment(url, message)
            } catch (ex: Exception) {
                Tracker.conversation.userEventStage(action, null, VipTrackingData.trackingData?.gtm).fail()
                throw ex
            }

        } else {
            try {
                conversationService.postBuyerComment(url, message, cannedType)
            } catch (ex: Exception) {
                Tracker.conversation.userEventStage(action, null, VipTrackingData.trackingData?.gtm).fail()

                throw ex
            }

        }

        // Tracking send message stage.
        try {
            // This runs only after the post succeeded; an exception from tracking is still
            // recorded as fail and rethrown.
            Tracker.conversation.userEventStage(action, null, VipTrackingData.trackingData?.gtm).success()

            // Pulse tracking of the sent message
            if (action == DbaTrackCategoryConversation.Action.R2SChat) {
                PulseTracker.trackEvent(
                        PulseEvent.chatSellerSuccess,
                        "InitialPrivateChat",
                        PulseTargetBuilder.createConversation(listingExternalId ?: "-1"),
                        PulsePageBuilder.conversation)
            } else if (action == DbaTrackCategoryConversation.Action.MessageSend) {
                PulseTracker.trackEvent(PulseEvent.chatSellerSuccess,
                        "PrivateChat",
                        PulseTargetBuilder.createConversation(listingExternalId ?: "-1"),
                        PulsePageBuilder.conversation)
            }

            // Track reply potential.
            trackReplyPotential()
        } catch (ex: Exception) {
            Tracker.conversation.userEventStage(action, null, VipTrackingData.trackingData?.gtm).fail()
            throw ex
        }
    }

    /**
     * Does not clear cached chats; fetchConversation compares the cached listing id, so a new
     * listingId forces a refetch on the next load.
     */
    fun init(listingId: String,
             listingTitle: String,
             sellerName: String,
             isSeller: Boolean,
             replyPotentialAdWithConversation: Boolean,
             replyConnectedAd: Boolean,
             replyFirstInteractionReply: Boolean) {
        this.listingExternalId = listingId
        this.listingTitle = listingTitle
        this.sellerName = sellerName
        this.isSeller = isSeller

        this.replyPotentialAdWithConversation = replyPotentialAdWithConversation
        this.replyConnectedAd = replyConnectedAd
        this.replyFirstInteractionReply = replyFirstInteractionReply
    }
}
