/*
 * Wraps one chat as a list entry that spans a single column and has the QnA view type. Its id is
 * the chat's hash code.
 */
package dk.lorraria.android.ui.fragment

import dk.lorraria.android.api.model.conversation.Chat
import dk.dallatec.androidutil.list.EcgdkListItem

class ConversationListItem(
  val dto: Chat
) : EcgdkListItem() {

  override fun getId(): String {
    return dto.hashCode().toString()
  }

  override fun getColSpan(): Int {
    return 1
  }

  override fun getViewType(): Int {
    return VIEW_TYPE_QNA
  }

}
