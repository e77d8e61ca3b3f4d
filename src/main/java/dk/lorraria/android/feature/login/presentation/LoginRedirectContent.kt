/*
 * Builds the activity's Compose content, rendering the redirect screen from the ViewModel's
 * current state flow.
 */
package dk.lorraria.android.feature.login.presentation

import androidx.compose.runtime.Composable

typealias LoginRedirectContent = @Composable () -> Unit

fun LoginRedirectContent(activity: ObleraLoginRedirectActivity): LoginRedirectContent = {
    activity.LoginRedirectScreen(state = activity.viewModelLazy.state)
}
