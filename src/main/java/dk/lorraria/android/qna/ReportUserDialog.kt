package dk.lorraria.android.qna

import android.content.Context
import android.net.Uri
import io.swagger.client.model.Link

/**
 * The report-user action of a conversation row: [show] opens the report dialog
 * (ReportUserDialogFragment, through the view model) for the user named by the chat's report link,
 * whose href carries the user id as its userId parameter. Without a link or id nothing opens.
 */
class ReportUserDialog(
    private val context: Context,
    private val viewModel: ConversationViewModel,
    private val reportLink: Link?
) {
    fun show() {
        val userId = reportLink?.let { Uri.parse(it.href).getQueryParameter("userId") } ?: return
        viewModel.showReportUser(userId)
    }
}
