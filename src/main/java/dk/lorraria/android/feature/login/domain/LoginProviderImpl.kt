/*
 * Tracks and changes the app's login state on top of the Oblera account service and a QA login
 * service, publishing it as a boolean StateFlow and launching login use cases on a scope built
 * from the injected dispatcher. init() runs first: it resumes the stored Oblera user, seeds
 * loginState from the Oblera session alone and starts either the resumed or the anonymous login
 * job. login() resumes the user again and hands this instance to loginCoroutine, while logout(),
 * qaLogin() and handleNoAuthEvent() change loginState. Storage errors from resuming go through the
 * two nested handlers.
 */
package dk.lorraria.android.feature.login.domain

import app.login.loginCoroutine
import com.oblera.account.webflows.persistence.StorageError
import dk.lorraria.android.Constants
import dk.lorraria.android.api.BackendApi
import dk.lorraria.android.eventbus.events.LoginCompletedEvent
import dk.lorraria.android.extensions.isHttpForbidden
import dk.lorraria.android.feature.login.data.LoginServiceQA
import dk.lorraria.android.feature.login.data.LoginServiceOblera
import dk.lorraria.android.feature.login.domain.model.LoginEventType
import dk.lorraria.android.feature.login.domain.model.LoginProviderType
import dk.lorraria.android.feature.login.domain.model.LoginState
import dk.lorraria.android.feature.login.domain.usecase.LoginUseCases
import dk.lorraria.android.util.IAppStateManager
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.encoding.Base64
import dk.dallatec.androidutil.logging.NonFatalException
import dk.dallatec.androidutil.tracking.EcgTracker
import dk.dallatec.androidutil.tracking.pulse.PulseTrackingInterface
import java.net.URI
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class LoginProviderImpl(
    internal val backendApi: BackendApi,
    internal val loginServiceOblera: LoginServiceOblera,
    private val loginServiceQA: LoginServiceQA,
    internal val useCases: LoginUseCases,
    private val appStateManager: IAppStateManager,
    private val pulseTracking: PulseTrackingInterface,
    dispatcher: CoroutineDispatcher,
) : LoginProvider {

    /**
     * Only one login run is kept; each login() with a resumed user cancels the previous job before
     * launching the next.
     */
    private var loginJob: Job? = null
    private var initJob: Job? = null
    /**
     * Jobs launched here run on the injected dispatcher, and this class cancels them only through
     * loginJob and initJob.
     */
    private val scope = CoroutineScope(dispatcher)

    internal val loginState = MutableStateFlow(false)

    override val loginStateFlow = loginState.asStateFlow()
    override suspend fun getAuthenticatedUrl(
        url: String,
        onUrl: (String) -> Unit,
        onError: () -> Unit,
    ) {
        try {
            val sessionExchange = appStateManager.environmentWebUrl(Constants.DbaUrl.SessionExchange)
            val uri = URI(url)
            val urlWithParameters = uri.path + if (uri.query == null) "" else "?" + uri.query
            // Base64 flag 2: no line wrapping
            val redirectUri = Base64.encodeToString(urlWithParameters.toByteArray(), 2)

            // The service answers with a Result; success is passed on as a string, while any
            // failure calls onError without its cause.
            loginServiceOblera.getWebViewUrl(sessionExchange, redirectUri) { result ->
                result.onSuccess { onUrl(it.toString()) }
                result.onFailure { onError() }
            }
        } catch (e: Exception) {
            Log.error("Error getting authenticated url: $url", e)
            onError()
        }
    }

    override suspend fun getAccountUrl(): String {
        return loginServiceOblera.getAccountUrl()
    }

    /**
     * The QA login is never reported here, so a QA-only user reads as None even though
     * isLoggedIn() is true.
     */
    override val currentProvider
        get(): LoginProviderType = if (loginServiceOblera.isLoggedIn()) LoginProviderType.Oblera else LoginProviderType.None

    override suspend fun handleNoAuthEvent(event: LoginEventType) {
        when (event) {
            is LoginEventType.NoLogin -> {
                val isObleraLoggedIn = loginServiceOblera.isLoggedIn()

                // Only log out when the Oblera session is gone while the user is still marked as logged in
                if (!isObleraLoggedIn && loginState.value) {
                    Log.error(NonFatalException("Received NotAuthed.NoLoggedInUser event from Oblera account SDK"))
                    logout("System Oblera Account SDK")
                }
            }
            is LoginEventType.LoginFailed -> {
                // Login failures are only logged; loginState is left as it is.
                Log.error(NonFatalException("Login error: ${event.error}"))
            }
            else -> {
                // Do nothing
            }
        }
    }

    override fun init() {
        try {
            loginServiceOblera.resumeUser(
                onSuccess = {
                    it?.let {
                        pulseTracking.setUser(it.userId)
                    }
                },
                onError = StorageInitErrorHandler,
            )
        } catch (e: Exception) {
            Log.error("Failed to resume Oblera user", e)
        }

        // Reflects only the Oblera session, never the QA login.
        loginState.value = loginServiceOblera.isLoggedIn()

        // Calling init() again cancels the earlier resume or anonymous run, so only one of them is
        // active at a time.
        initJob?.cancel()

        // isLoggedIn() also counts a QA login, so either session picks the resumed use case over
        // the anonymous one.
        initJob = if (isLoggedIn()) {
            scope.launch {
                try {
                    useCases.loginResumedUseCase()
                } catch (e: CancellationException) {
                    // A later init() cancelled this run; that is no resume failure.
                    throw e
                } catch (e: Exception) {
                    if (e.isHttpForbidden()) {
                        Log.info("User is blocked. Perform logout.")
                        // An HTTP forbidden answer while resuming means the user is blocked, so
                        // the session is ended instead of only logged.
                        logout("User blocked in resumeUser")
                    } else {
                        Log.error("Error during resuming login", e)
                    }
                }
            }
        } else {
            scope.launch {
                useCases.loginAnonymousUseCase()
            }
        }
    }

    override fun isLoggedIn(): Boolean {
        return loginServiceOblera.isLoggedIn() || loginServiceQA.isLoggedIn()
    }

    /**
     * Resumes the stored user: with a user it starts loginCoroutine and sets the tracking user,
     * without one it reports LoginState.NoUser straight away. Storage errors reach onError wrapped
     * by LogoutErrorHandler.
     */
    override suspend fun login(onLogin: (LoginState) -> Unit, onError: (Throwable) -> Unit) {
        loginServiceOblera.resumeUser(
            onSuccess = {
                if (it != null) {
                    loginJob?.cancel()
                    loginJob = scope.launch { loginCoroutine(this@LoginProviderImpl, onLogin, onError) }

                    pulseTracking.setUser(it.userId)
                } else {
                    onLogin(LoginState.NoUser)
                }
            },
            onError = LogoutErrorHandler(onError),
        )
    }

    override suspend fun logout(sourceLabel: String) {
        // Read before the use case runs, so the tracked label names the provider that was active
        // before logging out.
        val currentLoggedInSource = currentProvider.name
        Log.info("Log out user. User was logged in as [$currentLoggedInSource]. SourceLabel: $sourceLabel")
        EcgTracker.trackSystemEvent("Logout", currentLoggedInSource, sourceLabel)

        // Deactivate
        loginState.value = false
        // loginState is cleared before the use case runs, so collectors see the logged-out state
        // even if the use case throws.
        useCases.logoutUseCase()
    }

    override suspend fun qaLogin() {
        loginServiceQA.login()
        // If the activation request throws, loginState stays unchanged and no LoginCompletedEvent
        // is posted.
        backendApi.postRequestRawResponse { it.getPostLogin() }
        loginState.value = true
        EventBus.getDefault().post(LoginCompletedEvent())
        Log.debug("Done with QA login + activate user")
    }

    override fun qaLogout() {
        loginServiceQA.logout()
    }

    class LogoutErrorHandler(
        private val callback: (Throwable) -> Unit,
    ) : (StorageError) -> Unit {
        override fun invoke(storageError: StorageError) {
            // Only an UnexpectedError carries a cause; any other StorageError gives a
            // NonFatalException with a null cause.
            callback(NonFatalException("StorageError when logging out", (storageError as? StorageError.UnexpectedError)?.cause))
        }
    }

    /**
     * Unlike LogoutErrorHandler it has no callback: init() only logs the error and goes on to read
     * the session state.
     */
    object StorageInitErrorHandler : (StorageError) -> Unit {
        override fun invoke(storageError: StorageError) {
            Log.error(NonFatalException("StorageError on init", (storageError as? StorageError.UnexpectedError)?.cause))
        }
    }
}
