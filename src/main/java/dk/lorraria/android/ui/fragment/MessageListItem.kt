/*
 * Wraps a message-center entry as a list row; its url serves as the id, and every row uses view
 * type 0 and one column.
 */
package dk.lorraria.android.ui.fragment

import dk.dallatec.androidutil.list.EcgdkListItem

import io.swagger.client.model.MessageCenterItemDto

class MessageListItem(
        val dto: MessageCenterItemDto
) : EcgdkListItem() {

    override val id: String get() {
        return dto.url
    }

    override val colSpan: Int get() {
        return 1
    }

    override val viewType: Int get() {
        return 0
    }
}
