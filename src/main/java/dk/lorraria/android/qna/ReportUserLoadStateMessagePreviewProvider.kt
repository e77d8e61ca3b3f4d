/*
 * Supplies the Ready, Submitted and Loading report-user load states, in that order, as Compose
 * preview parameters.
 */
package dk.lorraria.android.qna

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

class ReportUserLoadStateMessagePreviewProvider : CollectionPreviewParameterProvider<ReportUserViewModel.LoadState>(
    listOf(
        ReportUserViewModel.LoadState.Ready,
        ReportUserViewModel.LoadState.Submitted,
        ReportUserViewModel.LoadState.Loading,
    )
)
