/*
 * Holds the signed-in session as an in-memory AuthToken that is mirrored into ApplicationSettings,
 * and moves it between logged-in and logged-out states. Login, refresh and token invalidation run
 * Rx calls against DbaAuthApi and observe results on the main thread. Their subscriptions are kept
 * in one AndroidDisposable that dispose() clears. Password reset and change are suspend calls that
 * run on the IO dispatcher. Logging in posts a LoginChangedEvent and refreshes the user; logout
 * first unregisters and synchronizes the device token, then clears local state.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.model.auth.LoginResponse
import dk.lorraria.android.api.model.user.ChangePasswordRequest
import dk.lorraria.android.api.model.user.ChangePasswordResponse
import dk.lorraria.android.api.model.user.FinishResetPasswordResponse
import dk.lorraria.android.api.model.user.StartResetPasswordResponse
import dk.lorraria.android.api.retrofit.DbaAuthApi
import dk.lorraria.android.api.retrofit.DbaRestApi
import dk.lorraria.android.eventbus.events.LoginChangedEvent
import dk.lorraria.android.extensions.retryIO
import dk.lorraria.android.rx.AndroidDisposable
import dk.lorraria.android.services.DeviceTokenService
import dk.lorraria.android.services.LoginService
import dk.lorraria.android.services.UserService
import dk.lorraria.android.settings.ApplicationSettings
import dk.lorraria.android.util.AuthToken
import dk.lorraria.android.util.TypedCallback
import dk.dallatec.androidutil.Log

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class DefaultLoginService : LoginService {

    private val settings: ApplicationSettings

    /**
     * Backs isLoggedIn and getAuthToken, and null means logged out. It starts null, so a token
     * saved in settings counts only after loadAuthToken runs.
     */
    private var mToken: AuthToken? = null

    private val deviceTokenService: DeviceTokenService
    /**
     * Disposing these subscriptions cancels any login, refresh or invalidation still in flight, so
     * their callbacks are not invoked.
     */
    private val compositeDisposable = AndroidDisposable()

    private val dbaAuthApi: DbaAuthApi
    private val userService: UserService
    private val dbaRestApi: DbaRestApi

    constructor(settings: ApplicationSettings,
                deviceTokenService: DeviceTokenService,
                dbaAuthApi: DbaAuthApi,
                userService: UserService,
                dbaRestApi: DbaRestApi
    ) {
        this.settings = settings
        this.deviceTokenService = deviceTokenService

        this.dbaAuthApi = dbaAuthApi
        this.userService = userService
        this.dbaRestApi = dbaRestApi
    }

    override fun getAuthToken(): AuthToken? {
        return mToken
    }

    override fun isLoggedIn(): Boolean {
        return mToken != null
    }

    /**
     * Subscribers receive the event before userService is asked to reload the user (logged in) or
     * remove it (logged out).
     */
    private fun notifyLoginChanged(loggedIn: Boolean) {
        EventBus.getDefault().post(LoginChangedEvent(loggedIn))
        if (loggedIn) {
            this.userService.updateAsync(null)
        }
        else {
            this.userService.remove()
        }
    }

    /**
     * Tokens that do not form a valid AuthToken are reported as onError(null), without a
     * throwable. On success the login actions run through updateAuthToken before onSuccess is
     * called.
     */
    override fun login(email: String, password: String, callback: LoginService.LoginCallback?) {
        val disposable = dbaAuthApi.login(email, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<LoginResponse> { response ->
                    val token = AuthToken(response.accessToken, response.refreshToken)
                    if (token.isValid) {
                        updateAuthToken(token, true)
                        callback?.onSuccess()
                    }
                    else {
                        callback?.onError(null)
                    }
                }, Consumer<Throwable> { throwable ->
                    callback?.onError(throwable)
                })

        compositeDisposable.add(disposable)
    }

    /**
     * Any exception that escapes retryIO reaches the caller of this suspend function and is not
     * reported through a callback.
     */
    override suspend fun startResetPasswordReset(email: String): StartResetPasswordResponse = withContext(Dispatchers.IO) {
        retryIO { dbaRestApi.postStartResetPassword(email) }
    }

    override suspend fun finishResetPasswordRequest(passwordResetToken: String, newPassword: String): FinishResetPasswordResponse =
            withContext(context = Dispatchers.IO) {
                retryIO { dbaRestApi.postFinishResetPassword(passwordResetToken, newPassword) }
            }

    override suspend fun changePasswordRequest(oldPassword: String, newPassword: String): ChangePasswordResponse =
            withContext(context = Dispatchers.IO) {
                retryIO { dbaRestApi.putChangePassword(ChangePasswordRequest(oldPassword, newPassword)) }
            }

    /**
     * An invalid token is ignored, and both mToken and settings keep their previous value. When
     * runLoginAction is false the token is only stored, with no event and no device token work.
     */
    override fun updateAuthToken(token: AuthToken, runLoginAction: Boolean) {
        if (token.isValid) {
            mToken = token
            settings.authToken = token

            if (runLoginAction) {
                notifyLoginChanged(true)
                deviceTokenService.reregisterToken()
                deviceTokenService.synchronize(null)
            }
        }
    }

    /**
     * Follows the same sequence as logout, but never invalidates the token on the server and has
     * no callback to report to.
     */
    override fun logoutForTest() {
        val currentToken = authToken
        settings.brazeId = null
        settings.pushConsentGiven = false

        // Remove device token first.
        deviceTokenService.unregisterToken()
        // performLogout runs from both branches, so logout completes locally whether or not
        // synchronization succeeds. A failure also clears the pending deviceTokenAction.
        deviceTokenService.synchronize(object : TypedCallback<Any> {
            override fun onSuccess(result: Any) {
                Log.debug("LoginService", "Removed devicetoken before logout")
                performLogout(currentToken, false, null)
            }

            override fun onError(error: Any?) {
                Log.warn("Failed to remove devicetoken before logout")
                settings.deviceTokenAction = null
                performLogout(currentToken, false, null)
            }
        })
    }

    override fun logout(invalidateAuthToken: Boolean, callback: LoginService.LoginCallback?) {
        // Captured before performLogout sets mToken to null, so the old access token can still be
        // sent for invalidation.
        val currentToken = authToken
        settings.brazeId = null
        settings.pushConsentGiven = false

        // Remove device token first.
        deviceTokenService.unregisterToken()
        deviceTokenService.synchronize(object : TypedCallback<Any> {
            override fun onSuccess(result: Any) {
                Log.debug("LoginService", "Removed devicetoken before logout")
                performLogout(currentToken, invalidateAuthToken, callback)
            }

            override fun onError(error: Any?) {
                Log.warn("Failed to remove devicetoken before logout")
                settings.deviceTokenAction = null
                performLogout(currentToken, invalidateAuthToken, callback)
            }
        })
    }

    /**
     * Local state is cleared and listeners are notified before the server call, so a failed
     * invalidation only reaches callback.onError and the app still ends up logged out. If logout
     * is called with invalidateAuthToken true while already logged out, the token is null, and the
     * else branch calls onSuccess directly.
     */
    private fun performLogout(token: AuthToken?, invalidateAuthToken: Boolean, callback: LoginService.LoginCallback?) {
        mToken = null
        settings.removeAuthToken()

        notifyLoginChanged(false)

        if (invalidateAuthToken && token?.accessToken != null) {
            val disposable = dbaAuthApi.invalidateToken(token.accessToken)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<LoginResponse> {
                        callback?.onSuccess()
                    }, Consumer<Throwable> { throwable ->
                        callback?.onError(throwable)
                    })

            compositeDisposable.add(disposable)
        }
        else {
            callback?.onSuccess()
        }
    }

    override fun refreshAuthToken(callback: LoginService.LoginCallback?) {
        val currentToken = authToken
        // When there is no refresh token the method returns without calling the callback, so the
        // caller receives neither onSuccess nor onError.
        if (currentToken?.refreshToken == null) return

        val disposable = dbaAuthApi.refreshToken(currentToken.refreshToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<LoginResponse> { response ->
                    val token = AuthToken(response.accessToken, response.refreshToken)
                    // Sets the fields directly rather than going through updateAuthToken, so no
                    // LoginChangedEvent is posted and the device token is not re-registered. An
                    // invalid response leaves the previous token in place.
                    if (token.isValid) {
                        mToken = token
                        settings.authToken = token
                        callback?.onSuccess()
                    }
                    else {
                        callback?.onError(null)
                    }
                }, Consumer<Throwable> { throwable ->
                    callback?.onError(throwable)
                })

        compositeDisposable.add(disposable)
    }

    /**
     * An invalid stored token clears mToken but leaves settings unchanged. It posts no event, even
     * when notify is true.
     */
    override fun loadAuthToken(notify: Boolean) {
        val authToken = settings.authToken
        if (authToken.isValid) {
            android.util.Log.d("Login", "AuthToken is valid")
            mToken = authToken

            if (notify) {
                notifyLoginChanged(true)
            }
        }
        else {
            mToken = null
        }
    }

    /**
     * Calls deviceTokenService.dispose() and cancels pending Rx calls. After this, callbacks from
     * earlier login, refresh or invalidation requests are not delivered.
     */
    override fun dispose() {
        deviceTokenService.dispose()
        compositeDisposable.dispose()
    }
}
