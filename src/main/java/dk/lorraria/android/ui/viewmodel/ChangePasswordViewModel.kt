/*
 * Drives a change-password form by checking the three fields locally, publishing field errors and
 * the submit button's state over LiveData, and sending the change through LoginService. The
 * validate methods are meant for per-field checks while typing; each reruns validateInput and
 * passes the result to setButtonState, which clears every field error once all checks pass.
 * onChangePassword repeats the same checks before anything is sent. Only if they pass does it show
 * progress and call the service inside uiJob, then store the returned tokens and close the view,
 * or show a server validation message on the first new-password field.
 */
package dk.lorraria.android.ui.viewmodel

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dk.lorraria.android.R
import dk.lorraria.android.api.exception.RetrofitHttpException
import dk.lorraria.android.api.model.common.ValidationErrorDto
import dk.lorraria.android.api.model.user.ChangePasswordResponse
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.services.LoginService
import dk.lorraria.android.util.AuthToken
import javax.inject.Inject
import kotlinx.coroutines.async
import retrofit2.HttpException

class ChangePasswordViewModel @Inject constructor(
        internal val loginService: LoginService,
        private val resources: Resources) : DbaViewModel() {
    /**
     * setButtonState sends empty strings on the three error fields to clear them.
     */
    var enableButton = MutableLiveData<Event<Boolean>>()
    var setOldPasswordError = MutableLiveData<Event<String>>()
    var setNewPassword1Error = MutableLiveData<Event<String>>()
    var setNewPassword2Error = MutableLiveData<Event<String>>()
    var closeView = MutableLiveData<Event<Boolean>>()

    fun onChangePassword(oldPassword: String, newPassword1: String, newPassword2: String) {
        val errorDto = validateInput(oldPassword, newPassword1, newPassword2)
        // All three error values are pushed, so a field that passed receives whatever ErrorDto
        // holds for it by default.
        if (!errorDto.valid) {
            setOldPasswordError.value = Event(errorDto.oldPasswordError)
            setNewPassword1Error.value = Event(errorDto.newPassword1Error)
            setNewPassword2Error.value = Event(errorDto.newPassword2Error)
            enableButton.value = Event(false)
        } else {
            uiJob {
                dialogEvents.showProgress()
                try {
                    // The request is started with async and awaited at once, so the coroutine
                    // suspends until the service returns or throws.
                    val response = async {
                        loginService.changePasswordRequest(oldPassword, newPassword1)
                    }.await()
                    // Progress is hidden on both the success and the exception path before any
                    // other UI event is sent.
                    dialogEvents.hideProgress()
                    val oAuth = response.oAuth
                    // A response without oAuth is reported as a generic error, and the view stays
                    // open.
                    if (oAuth != null) {
                        val authToken = AuthToken(oAuth.accessToken, oAuth.refreshToken)
                        loginService.updateAuthToken(authToken, false)
                        closeView.value = Event(true)
                    } else {
                        messageEvents.showError(null)
                    }
                } catch (e: Exception) {
                    dialogEvents.hideProgress()
                    // Only the first server validation error is shown, and it always lands on
                    // newPassword1 whatever field it concerns.
                    val validationError = getErrorBodyValidationError(e)
                    if (null != validationError) {
                        setNewPassword1Error.value = Event(validationError.message)
                    } else {
                        messageEvents.showError(e)
                    }
                }
            }
        }
    }

    /**
     * Returns null for non-HTTP exceptions, for missing or unparsable bodies, and for bodies
     * without validation errors.
     */
    internal fun getErrorBodyValidationError(exception: Exception): ValidationErrorDto? {
        var validationErrorDto: ValidationErrorDto? = null
        if (exception is HttpException) {
            val errorBody = exception.response()?.errorBody()
            var response: ChangePasswordResponse? = null
            try {
                // If the Retrofit response has no error body, the body carried by
                // RetrofitHttpException is tried instead.
                if (errorBody == null) {
                    if (exception is RetrofitHttpException) {
                        val retrofitErrorBody = exception.errorBody
                        if (retrofitErrorBody != null) {
                            response = Gson().fromJson(retrofitErrorBody.string(), object : TypeToken<ChangePasswordResponse>() {}.type)
                        }
                    }
                } else {
                    response = Gson().fromJson(errorBody.string(), object : TypeToken<ChangePasswordResponse>() {}.type)
                }
            } catch (ignore: Exception) {
                // An unreadable error body yields no validation error
            }
            validationErrorDto = response?.validationErrors?.firstOrNull()
        }
        return validationErrorDto
    }

    /**
     * Only the button state changes here; no old-password error is posted while typing.
     */
    fun validateOldPassword(oldPassword: String, newPassword1: String, newPassword2: String) {
        setButtonState(validateInput(oldPassword, newPassword1, newPassword2).valid)
    }

    fun validateNewPassword1(oldPassword: String, newPassword1: String, newPassword2: String) {
        val errorDto = validateInput(oldPassword, newPassword1, newPassword2)
        setNewPassword1Error.value = Event(errorDto.newPassword1Error)
        // The mismatch error stays hidden while the confirmation field is empty, so typing the
        // first new password does not flag an untouched field.
        if (newPassword2.isNotEmpty()) {
            setNewPassword2Error.value = Event(errorDto.newPassword2Error)
        }
        setButtonState(errorDto.valid)
    }

    fun validateNewPassword2(oldPassword: String, newPassword1: String, newPassword2: String) {
        val errorDto = validateInput(oldPassword, newPassword1, newPassword2)
        setNewPassword2Error.value = Event(errorDto.newPassword2Error)
        setButtonState(errorDto.valid)
    }

    /**
     * When the input is invalid, the errors already shown are left as they are and only the button
     * is disabled.
     */
    private fun setButtonState(isValid: Boolean) {
        if (isValid) {
            setOldPasswordError.value = Event("")
            setNewPassword1Error.value = Event("")
            setNewPassword2Error.value = Event("")
            enableButton.value = Event(true)
        } else {
            enableButton.value = Event(false)
        }
    }

    /**
     * The checks are independent, so several errors can be set at once. For example, "", "abc",
     * "abd" fails all three. A seven-character newPassword1 is too short, while eight characters
     * pass.
     */
    private fun validateInput(oldPassword: String, newPassword1: String, newPassword2: String): ErrorDto {
        return ErrorDto().apply {
            if (oldPassword.isEmpty()) {
                oldPasswordError = resources.getString(R.string.password_missing)
                valid = false
            }
            if (newPassword1.length < 8) {
                newPassword1Error = resources.getString(R.string.password_too_short)
                valid = false
            }
            if (newPassword1 != newPassword2) {
                newPassword2Error = resources.getString(R.string.passwords_doesnt_match)
                valid = false
            }
        }
    }

}
