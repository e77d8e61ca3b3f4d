/*
 * Callback that asks the report view model to open a fixed URL and then dismisses the report
 * dialog.
 */
package qna.ui

import dk.lorraria.android.qna.ReportUserDialogFragment
import dk.lorraria.android.qna.ReportUserViewModel

class NavigateAndDismissAction(
    private val viewModel: ReportUserViewModel,
    private val url: String,
    private val dialog: ReportUserDialogFragment
): () -> Unit {

    override fun invoke() {
        viewModel.navigateToUrl(url)
        dialog.dismiss()
    }
}
