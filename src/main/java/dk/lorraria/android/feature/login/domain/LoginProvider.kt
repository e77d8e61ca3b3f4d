package dk.lorraria.android.feature.login.domain

import dk.lorraria.android.feature.login.domain.model.LoginEventType
import dk.lorraria.android.feature.login.domain.model.LoginProviderType
import dk.lorraria.android.feature.login.domain.model.LoginState
import kotlinx.coroutines.flow.StateFlow

interface LoginProvider {

    /**
     * When you pass in an [url], you will be sent an authenticated url for it in the [onUrl] callback.
     * [onError] is called if the url could not be created.
     */
    suspend fun getAuthenticatedUrl(url: String, onUrl: (String) -> Unit, onError: () -> Unit)

    /**
     * Returns the url for the account page.
     */
    suspend fun getAccountUrl(): String

    /**
     * Emits the logged-in flag that the implementation keeps; it can differ from isLoggedIn(),
     * which also counts the QA login.
     */
    val loginStateFlow: StateFlow<Boolean>

    val currentProvider: LoginProviderType

    /**
     * Call the initialize method on startup.
     * When initialized, the result can be seen by calling isLoggedIn()
     *
     * The initialize method will:
     * * resume the logged in user and run the resumed login
     * * or run the anonymous login
     *
     */
    fun init()

    /**
     * True when either the Oblera or the QA login is active.
     */
    fun isLoggedIn(): Boolean

    suspend fun login(onLogin: (LoginState) -> Unit, onError: (Throwable) -> Unit)

    suspend fun logout(sourceLabel: String)

    // Does the QA login and the activate user call
    suspend fun qaLogin()

    // Clear the login
    fun qaLogout()

    /**
     * Reacts to auth events, for example by logging out when the session disappeared.
     */
    suspend fun handleNoAuthEvent(event: LoginEventType)
}
