/*
 * Wraps a chat as a single-column list row of view type 0, identified by the chat's hash code.
 */
package dk.lorraria.android.qna

import dk.lorraria.android.api.model.conversation.Chat
import dk.dallatec.androidutil.list.EcgdkListItem

class ConversationListItem(val dto: Chat): EcgdkListItem() {

    override val id: String get() = dto.hashCode().toString()

    override val colSpan: Int get() = 1

    override val viewType: Int get() = 0

}
