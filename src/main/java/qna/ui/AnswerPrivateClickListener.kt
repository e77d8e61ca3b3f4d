/*
 * Forwards a click on a conversation message to the adapter's view model as a private-answer
 * request. The request carries both links and the message fixed at construction.
 */
package qna.ui

import android.view.View

import dk.lorraria.android.api.model.conversation.ConversationMessage
import dk.lorraria.android.qna.ConversationMessagesAdapter

import io.swagger.client.model.Link

class AnswerPrivateClickListener(
    private val adapter: ConversationMessagesAdapter,
    private val link: Link,
    private val altLink: Link,
    private val message: ConversationMessage
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.viewModel.onAnswerPrivateClicked(
            link,
            altLink,
            message
        )
    }
}
