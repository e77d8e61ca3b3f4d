/*
 * Renders the login redirect screen from a fixed state flow with no login error and onboarding
 * hidden.
 */
package app.login.screens

import androidx.compose.runtime.Composable

import dk.lorraria.android.feature.login.presentation.ObleraLoginRedirectActivity
import dk.lorraria.android.feature.login.presentation.model.LoginRedirectState

import kotlinx.coroutines.flow.MutableStateFlow

@Composable
@Suppress("unused")
internal fun LoadingPreviewContent(activity: ObleraLoginRedirectActivity) {
    // The flow is created anew on each recomposition, since nothing remembers it.
    activity.LoginRedirectScreen(
        MutableStateFlow(LoginRedirectState(loginError = false, showOnboarding = false))
    )
}
