/*
 * Composable wrapper that renders the dialog's report form with a fixed modifier and view model,
 * so the form can be passed around as a value.
 */
package qna.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import dk.lorraria.android.qna.ReportUserDialogFragment
import dk.lorraria.android.qna.ReportUserViewModel

class ReportUserFormContent(
    private val dialog: ReportUserDialogFragment,
    private val modifier: Modifier,
    private val viewModel: ReportUserViewModel
){
    @Composable
    operator fun invoke(){
        dialog.ReportUserForm(
            modifier,
            viewModel
        )
    }
}
