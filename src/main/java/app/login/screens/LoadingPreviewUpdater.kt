/*
 * Draws the activity's LoginRedirectScreenLoadingPreview composable as is, passing no state of its
 * own.
 */
package app.login.screens

import androidx.compose.runtime.Composable

import dk.lorraria.android.feature.login.presentation.ObleraLoginRedirectActivity

@Composable
@Suppress("unused")
private fun LoadingPreviewUpdater(activity: ObleraLoginRedirectActivity) {
    activity.LoginRedirectScreenLoadingPreview()
}
