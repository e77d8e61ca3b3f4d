/*
 * Wraps dismissal of a report dialog as a no-argument callback.
 */
package qna.ui

import dk.lorraria.android.qna.ReportUserDialogFragment

class DismissReportDialogAction(
    private val dialog: ReportUserDialogFragment
): () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
