/*
 * Dialog callback that ignores the dialog it receives and asks the fragment's view model to delete
 * the conversation at the given link.
 */
package dk.lorraria.android.qna

import com.afollestad.materialdialogs.MaterialDialog
import io.swagger.client.model.Link

class DeleteConversationAction(
    private val fragment: ConversationFragment, private val link: Link
) : Function1<MaterialDialog, Unit> {

    override fun invoke(dialog: MaterialDialog) {
        fragment.viewModel.deleteConversation(link)
    }
}
