/*
 * Combines listing info and a buyer chat into one list of message items for display.
 */
package dk.lorraria.android.api.model.conversation

data class BuyerChatDto(
    val listingInfo: ListingInfo?,
    val buyerChat: BuyerChat?
) {
    // System messages, ordered by priority, come before the chat messages.
    val messages: List<ConversationMessageItem>
        get() = mutableListOf<ConversationMessageItem>().apply {
            addAll(buyerChat?.list ?: emptyList())
            // Inserting the i-th sorted item at index i keeps ascending priority ahead of the chat
            // messages, so priorities 2 and 1 yield [p1, p2, chat...].
            buyerChat?.systemMessages
                ?.sortedBy { it.priority }
                ?.forEachIndexed { i, message -> add(i, ChatSystemMessageDto(message)) }
        }
}
