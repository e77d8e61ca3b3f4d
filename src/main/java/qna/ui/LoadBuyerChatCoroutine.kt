/*
 * Fetches the buyer's chat and pushes its parts into the view model's observable fields as
 * one-shot events or item lists. When no buyer chat comes back, only the progress flag is updated.
 * Any exception goes to the error reporter with the view model's error message holder instead of
 * propagating.
 */
package qna.ui

import app.followees.listeners.ErrorReporter
import dk.lorraria.android.R
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.findLinkLegacy
import dk.lorraria.android.qna.ConversationMessageListItem
import dk.lorraria.android.qna.ConversationViewModel

class LoadBuyerChatCoroutine(val viewModel: ConversationViewModel) {
    suspend fun invokeSuspend() {
        try {

            val data = viewModel.conversationModel.loadBuyerChat(false)
            data.buyerChat?.let { buyerChat ->
                viewModel.updateListing.value = Event(data.listingInfo)
                viewModel.updateTitle.value =
                    Event(
                        data.listingInfo?.userName.orEmpty()
                    )
                viewModel.updatePrivateMessageItems.value =
                    buyerChat.list?.map {
                        ConversationMessageListItem(
                            it,
                            true
                        )
                    }
                // Copies the response's messages into a mutable list so the selected message, if
                // one is held, can be appended after them; each entry is wrapped as a list item
                // with the flag true.
                data.messages.toMutableList().let { list ->
                    viewModel.selectedMessage?.let { list.add(it) }
                    viewModel.updatePrivateMessageItems.value =
                        list.map { ConversationMessageListItem(it, true) }
                }
                // The send link is the buyer chat link named "new"; when none is found, the send
                // link field keeps its earlier value.
                buyerChat.links.findLinkLegacy("new")?.let { link ->
                    viewModel.updatePrivateSendLink.value = Event(link)
                }

                buyerChat.disabledReason?.let { disabledReason ->
                    viewModel.updatePrivateDisabledReason.value = Event(disabledReason)
                }

                buyerChat.emptyReason?.let { emptyReason ->
                    viewModel.updatePrivateEmptyReason.value = Event(emptyReason)
                }

                buyerChat.links?.let { links ->
                    viewModel.updateCannedMessages.value = Event(links)
                }

                viewModel.updatePrivateHint.value =
                    Event(viewModel.resources.getString(R.string.qna_message_hint))
                viewModel.checkShowPrivateMessages(buyerChat)
            }

            viewModel.showProgress.postValue(Event(false))
        } catch (ex: Exception) {
            ErrorReporter.handleError(ex, viewModel.errorMessage)
        }
    }
}
