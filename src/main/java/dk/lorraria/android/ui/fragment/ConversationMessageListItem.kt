/*
 * Wraps one conversation message as a single-column list entry. Its view type is 1 for seller
 * messages and 0 for all others, and its id is the message's hash code.
 */
package dk.lorraria.android.ui.fragment

import dk.lorraria.android.api.model.conversation.ConversationMessage
import dk.dallatec.androidutil.list.EcgdkListItem

class ConversationMessageListItem(val dto: ConversationMessage, val isPrivate: Boolean) : EcgdkListItem() {

  override val viewType: Int get() {
    return when {
      dto.isSeller -> 1
      else -> 0
    }
  }

  override val id: String get() {
    return dto.hashCode().toString()
  }

  override val colSpan: Int get() {
    return 1
  }
}
