/*
 * Passes the given StateFlow unchanged to the activity's LoginRedirectScreen, so callers choose
 * whether the flow is live or fixed.
 */
package app.login.screens

import androidx.compose.runtime.Composable
import dk.lorraria.android.feature.login.presentation.ObleraLoginRedirectActivity
import dk.lorraria.android.feature.login.presentation.model.LoginRedirectState
import kotlinx.coroutines.flow.StateFlow

@Composable
fun LoginRedirectScreenContent(
    activity: ObleraLoginRedirectActivity,
    stateFlow: StateFlow<LoginRedirectState>,
) {
    activity.LoginRedirectScreen(stateFlow)
}
