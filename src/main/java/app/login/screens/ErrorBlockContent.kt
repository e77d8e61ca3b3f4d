/*
 * Renders the activity's ErrorBlock, wiring its two callbacks to the view model's closeWindow and
 * retryAuth.
 */
package app.login.screens

import androidx.compose.runtime.Composable
import dk.lorraria.android.feature.login.presentation.ObleraLoginRedirectActivity

@Composable
fun ErrorBlockContent(activity: ObleraLoginRedirectActivity) {
    activity.ErrorBlock(CloseWindowAction(activity), RetryAuthAction(activity))
}
