/*
 * Renders the activity's LoginRedirectScreen from a fixed state with loginError true and
 * showOnboarding false. Nothing ever updates this flow, and each call of the composable builds a
 * new one.
 */
package app.login.screens

import androidx.compose.runtime.Composable
import dk.lorraria.android.feature.login.presentation.ObleraLoginRedirectActivity
import dk.lorraria.android.feature.login.presentation.model.LoginRedirectState
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun ErrorPreviewContent(activity: ObleraLoginRedirectActivity) {
    val stateFlow = MutableStateFlow(
        LoginRedirectState(
            showOnboarding = false,
            loginError = true
        )
    )

    activity.LoginRedirectScreen(stateFlow)
}
