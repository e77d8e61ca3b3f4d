package qna.ui

import android.view.View
import dk.lorraria.android.qna.ConversationMessageListFragment
import io.swagger.client.model.Link

/**
 * The send button of the message list (kind 0): posts the typed text, trimmed, to the chat's send
 * link.
 */
class SendLinkClickListener(
    private val kind: Int,
    private val fragment: ConversationMessageListFragment,
    private val link: Link
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (kind == 0) {
            val text = fragment.viewBinding.qnaMessageInput.text.toString().trim { it <= ' ' }
            fragment.viewModel.onPostMessage(link, text)
        }
    }
}
