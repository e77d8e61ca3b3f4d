/*
 * Drives the login redirect screen after an Oblera sign-in returns. An Either result is unpacked
 * into a signed-in user or a not-authed error. The user path hands off to the login provider. The
 * error path ends in a cancel, a failure or nothing. UI state lives in one MutableStateFlow that
 * each change replaces with a copy. Closing, retrying and website navigation go out as one-shot
 * Event values on LiveData. Email subscription toggles edit the stored subscription response and
 * save it.
 */
package dk.lorraria.android.feature.login.presentation

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.oblera.account.webflows.activities.NotAuthed
import com.oblera.account.webflows.user.User
import com.oblera.account.webflows.util.Either
import dk.lorraria.android.R
import dk.lorraria.android.api.model.user.EmailSubscriptionResponse
import dk.lorraria.android.api.model.user.SubscriptionType
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.eventbus.events.LoginCompletedEvent
import dk.lorraria.android.extensions.execute
import dk.lorraria.android.extensions.isHttpForbidden
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.feature.login.domain.LoginProvider
import dk.lorraria.android.feature.login.domain.model.LoginEventType
import dk.lorraria.android.feature.login.domain.model.LoginState
import dk.lorraria.android.feature.login.domain.util.getLoginEventType
import dk.lorraria.android.feature.login.presentation.model.LoginRedirectState
import dk.lorraria.android.feature.user.domain.UserProfileProvider
import dk.lorraria.android.feature.user.presentation.CanUpdateEmailSubscription
import dk.dallatec.androidutil.tracking.EcgTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import navigation.postNavigationEvent
import org.greenrobot.eventbus.EventBus
import app.login.screens.EmailSubscriptionFetch
import app.login.screens.EmailSubscriptionSave

class ObleraLoginRedirectViewModel @Inject constructor(
    internal val userProvider: UserProfileProvider,
    private val loginProvider: LoginProvider,
    internal val resources: Resources
) : ViewModel(), CanUpdateEmailSubscription {

    /**
     * Each LiveData is created on first access through its getter, and the same instance is
     * returned afterwards.
     */
    private val closeActivityLiveData = lazy { MutableLiveData<Event<Boolean>>() }

    private val retryAuthLiveData = lazy { MutableLiveData<Event<Boolean>>() }

    private val navigateToWebsiteLiveData = lazy { MutableLiveData<Event<String>>() }

    /**
     * Holds all screen state. Updates swap in a copy, so collectors of state see every change.
     */
    internal val mutableState = MutableStateFlow(
        LoginRedirectState(
            loginError = false,
            showOnboarding = false
        )
    )

    val closeActivity: MutableLiveData<Event<Boolean>>
        get() = closeActivityLiveData.value

    val navigateToWebsite: MutableLiveData<Event<String>>
        get() = navigateToWebsiteLiveData.value

    val retryAuth: MutableLiveData<Event<Boolean>>
        get() = retryAuthLiveData.value

    /**
     * Read-only view of mutableState for the UI.
     */
    val state: StateFlow<LoginRedirectState>
        get() = mutableState

    fun closeWindow() {
        closeActivity.execute()
    }

    fun retryAuth() {
        retryAuth.execute()
    }

    fun onSupportClick() {
        postNavigationEvent("https://support.classifieds.example", navigateToWebsite)
    }

    /**
     * Clears only the error text. loginError stays as it was, so the screen can still show the
     * failed-login state.
     */
    fun dismissError() {
        mutableState.value = mutableState.value.copy(error = null)
    }

    /**
     * Sets the error text without touching loginError.
     */
    fun showError(message: String) {
        mutableState.value = mutableState.value.copy(error = message)
    }

    fun handleObleraAuthResult(maybeAuthResult: Either<NotAuthed, User>?) {
        uiJob {
            // A null result ends the job without any state change, tracking or navigation.
            val authResult = maybeAuthResult ?: return@uiJob

            var user: User? = null
            var notAuthedUser: NotAuthed? = null
            // The callbacks copy the Either's value into the locals above, so the user and
            // not-authed branches below can run outside the callbacks.
            authResult.onSuccess { u -> user = u }
                .onFailure { error -> notAuthedUser = error }

            user?.let {
                // On success, tracking records "NewUser" when loginState is NewUser and "Login"
                // for any other state. It then starts the subscription fetch and posts
                // LoginCompletedEvent.
                loginProvider.login(
                    onLogin = { loginState ->
                        EcgTracker.trackUserEventStage("ObleraAccount", "Login", if (loginState == LoginState.NewUser) "NewUser" else "Login").success()
                        uiJob { EmailSubscriptionFetch(loginState) }
                        EventBus.getDefault().post(LoginCompletedEvent())
                    },
                    onError = { error ->
                        var msg = "Login"
                        if (error is Exception && error.isHttpForbidden()) {
                            // A forbidden HTTP error is reported as a blocked user. The tracking
                            // message becomes "User blocked", and the screen gets both loginError
                            // and the blocked-user text.
                            msg = "User blocked"
                            val message = resources.getString(R.string.err_user_blocked)
                            mutableState.value = mutableState.value.copy(loginError = true, error = message)
                        } else {
                            // Any other login error only sets loginError and is tracked as a
                            // "Login" failure.
                            mutableState.value = mutableState.value.copy(loginError = true)
                        }
                        EcgTracker.trackUserEventStage("ObleraAccount", "Login", msg).fail()
                    }
                )
            }
            notAuthedUser?.let { authError ->
                val loginType = authError.getLoginEventType()
                // The login provider is told about the event before the screen reacts to it.
                loginProvider.handleNoAuthEvent(loginType)
                var msg = "Login"
                when (loginType) {
                    is LoginEventType.CancelledByUser -> {
                        EcgTracker.trackUserEventStage("ObleraAccount", "Login", msg).cancel()
                        // postValue delivers the close signal on the main thread.
                        closeActivity.postValue(Event(true))
                    }
                    is LoginEventType.LoginFailed -> {
                        EcgTracker.trackUserEventStage("ObleraAccount", "Login", msg).fail()
                        // A failed login is tracked as a failure and flags loginError, leaving the
                        // window open.
                        mutableState.value = mutableState.value.copy(loginError = true)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Returns without saving when no subscriptions are loaded yet or the response has no entry for
     * the given type.
     */
    override fun onSubscriptionChanged(
        type: SubscriptionType,
        newValue: Boolean
    ) {
        val subscriptionResponse = mutableState.value.userSubscriptions ?: return
        // The new value is written into the copy, and that copy is what gets passed to
        // EmailSubscriptionSave.
        val newSubscriptionResponse: EmailSubscriptionResponse = subscriptionResponse.copy()

        // Find the email subscription

        val subscriberListSubscription = newSubscriptionResponse.getSubscription(type) ?: return

        // Set the new subscribed value
        subscriberListSubscription.isSubscribed = newValue

        //save the subscription
        uiJob { EmailSubscriptionSave(newSubscriptionResponse) }
    }
}
