/*
 * Lays out the login redirect screen as a full-size column that is top-aligned and horizontally
 * centred. It shows exactly one block, chosen from the current LoginRedirectState.
 */
package app.login.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dk.lorraria.android.feature.login.presentation.ObleraLoginRedirectActivity
import dk.lorraria.android.feature.login.presentation.model.LoginRedirectState

@Composable
fun LoginRedirectContent(
    loginState: State<LoginRedirectState>,
    activity: ObleraLoginRedirectActivity,
) {
    val verticalArrangement = Arrangement.Top
    val horizontalAlignment = Alignment.CenterHorizontally
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
    ) {
        // Branch order sets precedence. If loginError and showOnboarding are both true, ErrorBlock
        // is shown; if both are false, LoadingBlock is shown with only a close callback. Reading
        // loginState.value during composition makes this recompose when the state changes.
        when {
            loginState.value.loginError -> activity.ErrorBlock(CloseWindowAction(activity), RetryAuthAction(activity))
            loginState.value.showOnboarding -> activity.NotificationsConsent(loginState)
            else -> activity.LoadingBlock(CloseWindowAction(activity))
        }
    }
}
