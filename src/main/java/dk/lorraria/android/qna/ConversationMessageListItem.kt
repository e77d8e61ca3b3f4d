/*
 * Wraps a conversation message as a single-column list row identified by its hash code. The view
 * type separates system messages (2), seller messages (1) and other messages (0), and any other
 * item type gets -1.
 */
package dk.lorraria.android.qna

import dk.lorraria.android.api.model.conversation.ChatSystemMessageDto
import dk.lorraria.android.api.model.conversation.ConversationMessage
import dk.lorraria.android.api.model.conversation.ConversationMessageItem
import dk.dallatec.androidutil.list.EcgdkListItem

class ConversationMessageListItem(val dto: ConversationMessageItem, val isPrivate: Boolean): EcgdkListItem() {

    override val id: String get() = dto.hashCode().toString()

    override val viewType: Int get() = when(dto) {
        is ChatSystemMessageDto -> 2
        is ConversationMessage -> {
            if (dto.isSeller) {
                1
            } else {
                0
            }
        }
        else -> -1
    }

    override val colSpan: Int get() = 1

}
