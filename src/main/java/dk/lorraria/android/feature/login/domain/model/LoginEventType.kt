/*
 * Lists the login events; only LoginFailed carries data, the LoginErrorDetails that describe the
 * failure.
 */
package dk.lorraria.android.feature.login.domain.model

sealed class LoginEventType() {
    object NoLogin : LoginEventType()
    object AuthInProgress : LoginEventType()
    object CancelledByUser : LoginEventType()
    data class LoginFailed(val error: LoginErrorDetails) : LoginEventType()
}
