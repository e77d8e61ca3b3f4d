/*
 * Reads and updates the user's message centre through the backend API, and moves each network call
 * onto the IO dispatcher. The cached unread count is changed only through updateUnreadCount.
 * checkForMessageUpdateAndNotify and markAllMessagesRead both use it, and it posts the event only
 * when the number really changes.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.BackendApi
import dk.lorraria.android.eventbus.events.MessageUpdateEvent
import dk.lorraria.android.services.MessageService
import io.swagger.client.model.MessageCenterItemsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * The user's message centre. Keeps the last known number of unread messages, and posts a
 * [MessageUpdateEvent] (which updates the badges) whenever that number changes.
 */
class DefaultMessageService(private val backendApi: BackendApi) : MessageService {

    /**
     * Starts at 0, so if the first check finds no unread messages, no event is posted.
     */
    override var lastUnreadMessagesCount: Int = 0

    override suspend fun fetchMessages(): MessageCenterItemsResponse = withContext(Dispatchers.IO) {
        backendApi.request { it.getMessageCenterItemsRequest() }
    }

    override suspend fun getUnreadMessagesCount(): Int = withContext(Dispatchers.IO) {
        backendApi.request { it.getMessageCenterStateRequest() }.unreadItemsCount
    }

    override suspend fun checkForMessageUpdateAndNotify() {
        // Fetching and updating happen in sequence; any exception from the request reaches the
        // caller.
        updateUnreadCount(getUnreadMessagesCount())
    }

    override suspend fun markAllMessagesRead(): Boolean {
        val marked = withContext(Dispatchers.IO) {
            backendApi.postRequest { it.postMarkAllMessagesRead() }
        }
        // Only a confirmed mark resets the count; a false result keeps the old count and posts
        // nothing.
        if (marked) updateUnreadCount(0)
        return marked
    }

    private fun updateUnreadCount(count: Int) {
        // Example: stored 3 and fetched 3 posts nothing; fetched 5 stores 5 and posts one event.
        if (count != lastUnreadMessagesCount) {
            lastUnreadMessagesCount = count
            EventBus.getDefault().post(MessageUpdateEvent())
        }
    }
}
