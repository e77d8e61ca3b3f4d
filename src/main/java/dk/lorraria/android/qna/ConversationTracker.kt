/*
 * Tracking calls for conversations: system-message link clicks, system-message views and resetting
 * stateful tracking.
 */
package dk.lorraria.android.qna

import dk.lorraria.android.api.model.conversation.ChatSystemMessageLinkDto

interface ConversationTracker {
    fun clickChatSystemMessageLink(link: ChatSystemMessageLinkDto)

    fun viewChatSystemMessage(name: String)

    fun clearStatefulTracking()
}
