/*
 * Fetches the seller's chat for the view model's chat user id and publishes listing, title,
 * messages, send link and hint. The updates run when either a seller chat or a selected message
 * exists. The send link prefers the selected message's "answer" link over the chat's "new" one,
 * and failures go to the error reporter.
 */
package qna.ui

import app.followees.listeners.ErrorReporter
import dk.lorraria.android.R
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.findLinkLegacy
import dk.lorraria.android.qna.ConversationMessageListItem
import dk.lorraria.android.qna.ConversationViewModel

class LoadSellerChatCoroutine(val viewModel: ConversationViewModel) {
    suspend fun invokeSuspend() {
        try {

            val data = viewModel.conversationModel.loadSellerChat(false, viewModel.chatUserId)

            if (data.sellerChat != null || viewModel.selectedMessage != null) {
                viewModel.updateListing.value = Event(data.listingInfo)
                // The title falls back from the seller chat's user name to the selected message's
                // user name, then to an empty string.
                viewModel.updateTitle.value =
                    Event(
                        data.sellerChat?.info?.userName ?: viewModel.selectedMessage?.userName
                        ?: ""
                    )

                // The selected message goes after the loaded messages, so three loaded plus one
                // selected gives four items.
                data.getMessages().toMutableList().also { list ->
                    viewModel.selectedMessage?.let { list.add(it) }
                    viewModel.updatePrivateMessageItems.value =
                        list.map { ConversationMessageListItem(it, true) }
                }

                (viewModel.selectedMessage?.links.findLinkLegacy("answer")
                    ?: data.sellerChat?.links.findLinkLegacy("new"))?.let { link ->
                    viewModel.updatePrivateSendLink.value = Event(link)
                }

                data.sellerChat?.disabledReason?.let { disabledReason ->
                    viewModel.updatePrivateDisabledReason.value = Event(disabledReason)
                }

                viewModel.updatePrivateHint.value =
                    Event(viewModel.resources.getString(R.string.qna_message_hint))
            }

            viewModel.showProgress.postValue(Event(false))
        } catch (ex: Exception) {
            ErrorReporter.handleError(ex, viewModel.errorMessage)
        }
    }
}
