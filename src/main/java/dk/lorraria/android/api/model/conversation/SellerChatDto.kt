package dk.lorraria.android.api.model.conversation

data class SellerChatDto(
  val listingInfo: ListingInfo?,
  val sellerChat: Chat?
) {
  // System messages, ordered by priority, are placed before the chat messages.
  fun getMessages(): List<ConversationMessageItem> {
    val result: MutableList<ConversationMessageItem> = this.sellerChat?.messages?.toMutableList() ?: mutableListOf()
    val messages = this.sellerChat?.systemMessages
    // Inserting each at its own index keeps the sorted order ahead of chat messages, lowest
    // priority value first.
    messages?.sortedBy { it.priority }?.forEachIndexed { index, message ->
      result.add(index, ChatSystemMessageDto(message))
    }

    return result
  }
}
