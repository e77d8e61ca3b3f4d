/*
 * Renders the activity's LoadingBlock, wiring its one callback to the view model's closeWindow.
 */
package app.login.screens

import androidx.compose.runtime.Composable
import dk.lorraria.android.feature.login.presentation.ObleraLoginRedirectActivity

@Composable
fun LoadingBlockContent(activity: ObleraLoginRedirectActivity) {
    activity.LoadingBlock(CloseWindowAction(activity))
}
