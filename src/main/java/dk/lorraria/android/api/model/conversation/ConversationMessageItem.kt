package dk.lorraria.android.api.model.conversation

/**
 * An entry of a conversation's message list: a [ConversationMessage] or a [ChatSystemMessageDto]
 */
interface ConversationMessageItem
