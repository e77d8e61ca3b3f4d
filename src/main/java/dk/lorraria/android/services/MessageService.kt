/*
 * Fetches message center items, counts the unread ones, marks all as read, and keeps
 * lastUnreadMessagesCount as mutable state.
 */
package dk.lorraria.android.services

import io.swagger.client.model.MessageCenterItemsResponse

interface MessageService {

    var lastUnreadMessagesCount: Int

    suspend fun fetchMessages(): MessageCenterItemsResponse

    suspend fun getUnreadMessagesCount(): Int

    suspend fun checkForMessageUpdateAndNotify()

    suspend fun markAllMessagesRead(): Boolean
}
