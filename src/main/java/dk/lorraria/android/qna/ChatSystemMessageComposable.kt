/*
 * Renders a chat system message, sending link clicks and its appearance event, keyed by the
 * message's pulse view event name, to the adapter's view model.
 */
package dk.lorraria.android.qna

import androidx.compose.runtime.Composable
import dk.lorraria.android.api.model.conversation.ChatSystemMessageDto

@Composable
fun ChatSystemMessageComposable(dto: ChatSystemMessageDto, messagesAdapter: ConversationMessagesAdapter) {
    dto.View(messagesAdapter.viewModel::onSystemAlertLinkClicked, {
        messagesAdapter.viewModel.onSystemAlertViewAppeared(dto.message.pulseViewEventName)
    })
}
