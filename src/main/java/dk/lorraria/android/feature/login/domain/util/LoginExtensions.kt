/*
 * Translates the Oblera client's login errors and not-authenticated states into the app's login
 * domain types, with getLoginEventType calling getLoginErrorDetails for a failed login. Neither
 * when has an else branch, so a new client case must be mapped here before this compiles.
 */
package dk.lorraria.android.feature.login.domain.util

import com.oblera.account.webflows.activities.NotAuthed
import com.oblera.account.webflows.client.LoginError

import dk.lorraria.android.feature.login.domain.model.LoginErrorDetails
import dk.lorraria.android.feature.login.domain.model.LoginEventType

fun LoginError.getLoginErrorDetails(): LoginErrorDetails {
    return when (this) {
        is LoginError.AuthStateReadError -> LoginErrorDetails.AuthStateReadError
        is LoginError.UnsolicitedResponse -> LoginErrorDetails.UnsolicitedResponse
        is LoginError.AuthenticationErrorResponse -> LoginErrorDetails.AuthenticationErrorResponse.also {
            it.oAuthError = error
        }
        is LoginError.TokenErrorResponse -> LoginErrorDetails.TokenErrorResponse.also {
            it.oAuthError = error
        }
        is LoginError.UnexpectedError -> LoginErrorDetails.UnexpectedError.also {
            it.message = message
        }
    }
}

fun NotAuthed.getLoginEventType(): LoginEventType {
    return when (this) {
        is NotAuthed.CancelledByUser -> LoginEventType.CancelledByUser
        is NotAuthed.AuthInProgress -> LoginEventType.AuthInProgress
        is NotAuthed.NoLoggedInUser -> LoginEventType.NoLogin
        is NotAuthed.LoginFailed -> LoginEventType.LoginFailed(error.getLoginErrorDetails())
    }
}
