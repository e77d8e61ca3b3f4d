/*
 * Submit callback that sends the report text the shared state holds at the moment of invoking to
 * the view model.
 */
package qna.ui

import androidx.compose.runtime.MutableState

import dk.lorraria.android.qna.ReportUserDialogFragment
import dk.lorraria.android.qna.ReportUserViewModel

class ReportUserAction(
    private val viewModel: ReportUserViewModel,
    private val state: MutableState<String>
): () -> Unit {

    override fun invoke() {
        viewModel.reportUser(state.value)
    }
}
