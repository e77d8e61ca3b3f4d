/*
 * Runs a user-registration screen. It loads the form's field models, checks the fields and submits
 * them through CreateUserModel, then logs the new user in. Each outcome is published to the view
 * as an Event on a LiveData. initFieldModels has to finish before the form is shown, and only
 * after that does onCreateUser submit. Every async branch hides the progress dialog that was
 * opened when the operation started.
 */
package dk.lorraria.android.ui.viewmodel

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData

import dk.lorraria.android.R
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.fields.FieldModel
import dk.lorraria.android.ui.model.CreateUserModel
import dk.lorraria.android.util.SuccessCallback
import dk.dallatec.androidutil.tracking.EcgTracker

import io.swagger.client.model.PutUserResponse

import javax.inject.Inject

class CreateUserViewModel @Inject constructor(
        private val model : CreateUserModel,
        private val resources: Resources) : DbaViewModel() {

    /**
     * Carries true once the field models are ready and false when loading them failed.
     */
    val showForm = MutableLiveData<Event<Boolean>>()
    val registerFieldPresenters = MutableLiveData<Event<Boolean>>()
    /**
     * Set to true after the confirm-email dialog is acknowledged, and to false when login is
     * retried after a failure.
     */
    val loginCompleted = MutableLiveData<Event<Boolean>>()
    val showConfirmEmailDialog = MutableLiveData<Event<String>>()
    val showLoginFailDialog = MutableLiveData<Event<Boolean>>()
    val showFieldErrors = MutableLiveData<Event<Boolean>>()

    /**
     * The model is destroyed here because this view model owns it and is the last to use it.
     */
    override fun onCleared() {
        super.onCleared()
        model.destroy()
    }

    fun onTerms() {
        execute(navigationTermsEvents.navigateToUserTerms)
    }

    fun onPrivacyTerms() {
        execute(navigationTermsEvents.navigateToPrivacyTerms)
    }

    fun onConfirmEmailClick() {
        execute(loginCompleted, true)
    }

    fun onLoginRetry() {
        execute(loginCompleted, false)
    }

    fun onCreateUser() {
        EcgTracker.trackUserEventStage("UserRegistrationForm", "UserRegistration").attempt()
        dialogEvents.showProgress()
        // The local field check comes first, so an invalid form never reaches the network and
        // simply shows its field errors.
        if (model.isFieldsValid) {
            model.createUser(object : CreateUserModel.CreateUserCallback {
                override fun onSuccess(response: PutUserResponse) {
                    // Login runs only after creation succeeds, and it uses the PutUserResponse
                    // from that creation.
                    model.login(response, object : SuccessCallback {
                        override fun onSuccess() {
                            dialogEvents.hideProgress()
                            EcgTracker.trackUserEventStage("UserRegistrationForm", "UserRegistration").success()
                            // The dialog shows the email from the server response, not the value
                            // typed into the form.
                            showConfirmEmailDialog.value = Event(response.email.value)
                        }

                        override fun onError(error: Any?) {
                            EcgTracker.trackUserEventStage("UserRegistrationForm", "UserRegistration").fail()
                            dialogEvents.hideProgress()
                            execute(showLoginFailDialog)
                        }
                    })
                }

                // A validation message from the server is shown under the create-user-failed
                // header, and the user stays on the form.
                override fun onValidationError(validationError: String) {
                    dialogEvents.showMessage(resources.getString(R.string.create_user_failed_header), validationError)
                    dialogEvents.hideProgress()
                }

                override fun onError(error: Any) {
                    dialogEvents.hideProgress()
                    messageEvents.showError(error)
                }
            })
        } else {
            dialogEvents.hideProgress()
            execute(showFieldErrors)
        }
    }

    /**
     * Returns null when the model holds no field for that name.
     */
    fun getField(name: CreateUserModel.FieldName): FieldModel? {
        return model.getField(name)
    }

    fun initFieldModels() {
        dialogEvents.showProgress()
        // If the field models are already initialized, they are not loaded again. Either path
        // fires registerFieldPresenters before showForm(true), so presenters are in place before
        // the form appears.
        if (!model.isFieldsInitialized) {
            model.initFieldModels(object : CreateUserModel.ValidationLoadedCallback {
                override fun onSuccess() {
                    dialogEvents.hideProgress()
                    execute(registerFieldPresenters)
                    execute(showForm, true)
                }

                override fun onError(error: Any?) {
                    dialogEvents.hideProgress()
                    execute(showForm, false)
                    messageEvents.showError(error)
                }
            })
        } else {
            dialogEvents.hideProgress()
            execute(registerFieldPresenters)
            execute(showForm, true)
        }
    }
}
