/*
 * Delegates to the activity's LoginRedirectScreenErrorPreview and adds no state or parameters of
 * its own.
 */
package app.login.screens

import androidx.compose.runtime.Composable
import dk.lorraria.android.feature.login.presentation.ObleraLoginRedirectActivity

@Composable
fun ErrorPreviewWrapper(activity: ObleraLoginRedirectActivity) {
    activity.LoginRedirectScreenErrorPreview()
}
