/*
 * Wraps a system message as a conversation item so it can sit among other conversation items.
 */
package dk.lorraria.android.api.model.conversation

import androidx.compose.runtime.Composable

/**
 * A [ConversationMessageItem] that shows a [ChatSystemMessage]
 */
class ChatSystemMessageDto(
    val message: ChatSystemMessage
) : ConversationMessageItem {
    /**
     * Forwards the wrapped message and both callbacks unchanged to ChatSystemMessageBox; leaving
     * out onLinkClick passes null.
     */
    @Composable
    fun View(
        onLinkClick: ((ChatSystemMessageLinkDto) -> Unit)? = null,
        onSystemAlertAppeared: () -> Unit,
    ) = dk.lorraria.android.qna.compose.ChatSystemMessageBox(
        message = message,
        onLinkClick = onLinkClick,
        onSystemAlertAppeared = onSystemAlertAppeared,
    )
}
