/*
 * Renders the report-user dialog from the view model's state, using Loading as the initial value
 * until report info exists, otherwise Ready.
 */
package dk.lorraria.android.qna

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState

@Composable
fun ReportUserDialogComposable(fragment: ReportUserDialogFragment) {
    val viewModel = fragment.viewModel
    val state =
        if (viewModel.reportUserInfo == null) viewModel.state.observeAsState(ReportUserViewModel.LoadState.Loading)
        else viewModel.state.observeAsState(ReportUserViewModel.LoadState.Ready)
    fragment.ReportUserContent(state = state.value, model = viewModel)
}
