/*
 * Starts a password reset for an email address. Invalid input is reported as a message without
 * calling the service. Valid input shows progress, calls LoginService in a UI coroutine, and then
 * emits the server's message as a one-time Event on showEmailSent.
 */
package dk.lorraria.android.ui.viewmodel

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData

import dk.lorraria.android.R
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.isEmailValid
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.services.LoginService

import javax.inject.Inject

import kotlinx.coroutines.async

class ForgotPasswordViewModel @Inject constructor(
    internal val loginService: LoginService,
    private val resources: Resources
) : DbaViewModel() {

    // One time event - MutableLiveData: Basic LiveData class that exposes the setValue(T) and postValue(T) methods publicly.
    val showEmailSent = MutableLiveData<Event<String>>()

    fun onStartResetPassword(email: String?) {

        // A null or invalid address returns before showProgress, so no hideProgress is needed on
        // this path.
        if (email == null || !email.isEmailValid()) {
            messageEvents.showError(resources.getString(R.string.email_invalid))
            return
        } else {
            dialogEvents.showProgress()

            uiJob {
                try {

                    val response = async {
                        loginService.startResetPasswordReset(email)
                    }.await()

                    // Progress is hidden on both the success and the failure path before the
                    // result or the error is shown.
                    dialogEvents.hideProgress()
                    showEmailSent.value = Event(response.message)

                } catch (e: Exception) {
                    dialogEvents.hideProgress()
                    messageEvents.showError(e)
                }
            }
        }
    }
}
