package dk.lorraria.android.services

import dk.lorraria.android.api.model.user.ChangePasswordResponse
import dk.lorraria.android.api.model.user.FinishResetPasswordResponse
import dk.lorraria.android.api.model.user.StartResetPasswordResponse
import dk.lorraria.android.util.AuthToken

/**
 * As a DisposableService it must handle dispose() on state transitions.
 */
interface LoginService : DisposableService {

    /**
     * @returns true if the user has an existing auth token
     */
    val isLoggedIn: Boolean

    /**
     *
     * @return The current Auth Token
     */
    val authToken: AuthToken?

    fun loadAuthToken(notify: Boolean)

    /**
     * The three password calls suspend and return their response directly, while login, logout and
     * refresh report through a LoginCallback.
     */
    suspend fun finishResetPasswordRequest(passwordResetToken: String, newPassword: String): FinishResetPasswordResponse

    suspend fun startResetPasswordReset(email: String): StartResetPasswordResponse

    suspend fun changePasswordRequest(oldPassword: String, newPassword: String): ChangePasswordResponse

    /**
     * Logout from Dba Api.
     * @param invalidateAuthToken True if the auth token should be invalidated
     */
    fun logout(invalidateAuthToken: Boolean, callback: LoginCallback)

    /**
     * Request a new AuthToken from the existing refresh token.
     * @param callback Lets the caller know if the refresh was successful
     */
    fun refreshAuthToken(callback: LoginCallback)

    fun login(email: String, password: String, callback: LoginCallback)

    /**
     * Accepts a null token.
     */
    fun updateAuthToken(token: AuthToken?, runLoginAction: Boolean)

    /**
     * Shared by login, logout and refreshAuthToken; onError may receive a null error.
     */
    interface LoginCallback {
        fun onSuccess()

        fun onError(error: Throwable?)
    }

    fun logoutForTest()
}
