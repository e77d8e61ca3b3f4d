/*
 * Gives a screen the message-center data and login state by passing calls on to a message service
 * and a login service. Fetching hands back the service's result directly. Marking all messages
 * read reports the outcome through the caller's callback.
 */
package dk.lorraria.android.ui.model

import dk.lorraria.android.services.LoginService
import dk.lorraria.android.services.MessageService
import dk.lorraria.android.util.ListResult
import dk.lorraria.android.util.SuccessCallback

import io.swagger.client.model.MessageCenterItemDto

import javax.inject.Inject

class MessagesModel
@Inject constructor(
    private val messageService: MessageService,
    private val loginService: LoginService
) {

    val isUserLoggedIn: Boolean
        get() = loginService.isLoggedIn

    fun fetchMessagesSync(): ListResult<MessageCenterItemDto> = messageService.fetchMessages()

    // Wraps the caller's callback so that both success and error reach it unchanged.
    fun markAllMessagesRead(callback: SuccessCallback) {
        messageService.markAllMessagesRead(object : SuccessCallback {
            override fun onSuccess() {
                callback.onSuccess()
            }

            override fun onError(error: Any?) {
                callback.onError(error)
            }
        })
    }
}
