package app.login.screens

import androidx.compose.runtime.Composable

import dk.lorraria.android.feature.login.presentation.ObleraLoginRedirectActivity
import dk.lorraria.android.feature.login.presentation.model.LoginRedirectState

import kotlinx.coroutines.flow.MutableStateFlow

@Composable
@Suppress("unused")
private fun OnboardingPreviewContent(activity: ObleraLoginRedirectActivity) {
    // Same fixed state as the loading preview, except showOnboarding is true, selecting onboarding.
    activity.LoginRedirectScreen(
        MutableStateFlow(LoginRedirectState(loginError = false, showOnboarding = true))
    )
}
