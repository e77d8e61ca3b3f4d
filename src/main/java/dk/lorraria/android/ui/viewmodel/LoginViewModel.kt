/*
 * Drives the login screen. Forgot-password and create-user fire events on navigationProfileEvents.
 * onLogin copies the credentials into the injected LoginModel, shows progress and calls login with
 * a callback. That callback tracks the outcome, hides progress, and either signals finishLogin or
 * shows a failure dialog.
 */
package dk.lorraria.android.ui.viewmodel

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import dk.lorraria.android.R
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.ui.model.LoginModel
import dk.lorraria.android.util.SuccessCallback
import dk.dallatec.androidutil.tracking.EcgTracker
import javax.inject.Inject

class LoginViewModel @Inject constructor(
    private var mModel: LoginModel,
    private val mResources: Resources
) : DbaViewModel() {

    val finishLogin = MutableLiveData<Event<Boolean>>()

    fun onForgotPassword() {
        execute(navigationProfileEvents.navigateToForgotPassword)
    }


    fun onCreateNewUser() {
        // Registration is tracked with a begin stage rather than an attempt, because the flow
        // continues on another screen.
        EcgTracker.trackUserEventStage("Login", "UserRegistration").begin()
        execute(navigationProfileEvents.navigateToCreateUser)
    }

    fun onLogin(email: String, password: String) {
        EcgTracker.trackUserEventStage("Login", "Login").attempt()
        // login receives only a callback, so the credentials reach it through these model fields
        // and must be set first.
        mModel.email = email
        mModel.password = password
        dialogEvents.showProgress()
        mModel.login(object : SuccessCallback {
            override fun onSuccess() {
                EcgTracker.trackUserEventStage("Login", "Login").success()

                dialogEvents.hideProgress()

                // finishLogin only ever receives true, and the error path never posts to it.
                finishLogin.value = Event(true)
            }

            override fun onError(e: Any?) {
                EcgTracker.trackUserEventStage("Login", "Login").fail()
                // On failure the message is shown before progress is hidden, the reverse of the
                // success path.
                dialogEvents.showMessage(
                    mResources.getString(R.string.login_failed_header),
                    mResources.getString(R.string.login_failed_text)
                )
                dialogEvents.hideProgress()
            }
        })
    }
}
