// Stand-in for the maker's sign-in SDK (see Client.kt): why a sign-in failed.
package com.oblera.account.webflows.client

sealed class LoginError {
    object AuthStateReadError : LoginError()

    object UnsolicitedResponse : LoginError()

    data class AuthenticationErrorResponse(val error: OAuthError) : LoginError()

    data class TokenErrorResponse(val error: OAuthError) : LoginError()

    data class UnexpectedError(val message: String) : LoginError()
}

/**
 * An OAuth error answer of the sign-in server, e.g. "invalid_grant".
 */
data class OAuthError(val error: String, val errorDescription: String?)
