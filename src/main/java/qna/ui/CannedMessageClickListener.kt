package qna.ui

import android.view.View
import dk.lorraria.android.experiments.cannedInsertOnly
import dk.lorraria.android.qna.ConversationMessageListFragment
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryConversation
import dk.lorraria.android.tracking.firebase.Tracker
import io.swagger.client.model.Link

/**
 * A canned message button: tracked as "index/count: caption", then sent through the canned link
 * (which carries its canned type), or only put into the input field under the InsertOnly
 * variation of the canned message experiment.
 */
class CannedMessageClickListener(
    private val link: Link,
    private val index: Int,
    private val numberOfMessages: Int,
    private val fragment: ConversationMessageListFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val caption = link.caption.orEmpty()
        Tracker.conversation.userEvent(
            DbaTrackCategoryConversation.Action.CannedQuestionSendClick,
            "$index/$numberOfMessages: $caption"
        )
        if (fragment.experimentService.cannedInsertOnly()) {
            fragment.viewModel.onAppendText(caption)
        } else {
            fragment.viewModel.onPostMessage(link, caption)
        }
    }
}
