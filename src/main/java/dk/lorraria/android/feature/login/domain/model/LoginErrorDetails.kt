/*
 * Describes a login failure as one of five singleton kinds, which toString formats as type,
 * message and OAuth details.
 */
package dk.lorraria.android.feature.login.domain.model

import com.oblera.account.webflows.client.OAuthError

sealed class LoginErrorDetails(private val type: String) {
    /**
     * Each kind is a single object, so values set here stay on it for every later use of that
     * kind.
     */
    var oAuthError: OAuthError? = null
    var message: String = "No message"

    override fun toString(): String {
        val oauthMsg = oAuthError?.let { "${it.error}, ${it.errorDescription}" } ?: "No oAuthMessage"
        return "$type, $message, $oauthMsg"
    }

    object UnsolicitedResponse : LoginErrorDetails("UnsolicitedResponse")
    object AuthStateReadError : LoginErrorDetails("AuthStateReadError")
    object AuthenticationErrorResponse : LoginErrorDetails("AuthenticationErrorResponse")
    object TokenErrorResponse : LoginErrorDetails("TokenErrorResponse")
    object UnexpectedError : LoginErrorDetails("UnexpectedError")
}
