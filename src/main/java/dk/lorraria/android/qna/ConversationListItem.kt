package dk.lorraria.android.qna

import dk.lorraria.android.api.model.conversation.Chat
import dk.dallatec.androidutil.list.EcgdkListItem

class ConversationListItem(val dto: Chat): EcgdkListItem() {

    /**
     * The id derives from the Chat's hashCode, so equal chats share an id.
     */
    override fun getId() = dto.hashCode().toString()

    override fun getColSpan() = 1

    /**
     * Type 0 is the only view type the adapter binds.
     */
    override fun getViewType() = 0

}
