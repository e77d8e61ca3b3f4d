/*
 * Immutable data class bundling listing, seller, reply flags and page type for opening a
 * conversation page.
 */
package dk.lorraria.android.ui.model.navigation

import dk.lorraria.android.api.model.conversation.ConversationMessage
import dk.lorraria.android.qna.ConversationFragment

/**
 * allowProfileOpen has no default yet follows defaulted fields, so calls that omit those fields
 * must pass it by name.
 */
data class QnaNavigationEvent(
    val listingId: String,
    val listingTitle: String,
    val sellerName: String,
    val isSeller: Boolean,
    val replyPotentialAdWithConversation: Boolean,
    val replyConnectedAd: Boolean,
    val replyFirstInteractionReply: Boolean,
    val pageType: ConversationFragment.PageType,
    val chatUserId: String? = null,
    val chatMessageId: String? = null,
    val message: ConversationMessage? = null,
    val allowProfileOpen: Boolean
)
