/*
 * Supplies three ChatSystemMessage samples for Compose previews: one built with a deeplink mock,
 * one without, and a copy with a very long title to check multi-line title wrapping.
 */
package dk.lorraria.android.qna.compose

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import dk.lorraria.android.api.model.conversation.ChatSystemMessage

class ChatSystemMessagePreviewProvider: CollectionPreviewParameterProvider<ChatSystemMessage>(
    listOf(
        ChatSystemMessage.previewMock(deeplinkMock = true),
        ChatSystemMessage.previewMock(deeplinkMock = false),
        ChatSystemMessage.previewMock().copy(
            title = "This is a very long title, that hopefully will be long enough to make the title break into multilines"
        ),
    ),
)
