/*
 * Drives a reset-password screen that lets the user set a new password. Both password fields are
 * checked as the user types, and the result is reported through LiveData events for the field
 * errors and the button state. Submitting checks the fields again and needs a token passed in
 * earlier through initPasswordResetToken. It then sends the token and new password to
 * LoginService. A returned OAuth pair is stored as the new auth token. Server validation errors
 * are sent to the token field or the first password field.
 */
package dk.lorraria.android.ui.viewmodel

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dk.lorraria.android.R
import dk.lorraria.android.api.exception.RetrofitHttpException
import dk.lorraria.android.api.model.common.ValidationErrorDto
import dk.lorraria.android.api.model.user.FinishResetPasswordResponse
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.services.LoginService
import dk.lorraria.android.util.AuthToken
import javax.inject.Inject
import kotlinx.coroutines.async
import retrofit2.HttpException

class ResetPasswordViewModel @Inject constructor(
    private val loginService: LoginService,
    private val resources: Resources
) : DbaViewModel() {

    /**
     * Stays null until initPasswordResetToken runs; onChangePassword reports a token error instead
     * of calling the server while it is null.
     */
    private var passwordResetToken : String? = null

    var enableButton = MutableLiveData<Event<Boolean>>()
    var setTokenError = MutableLiveData<Event<String>>()
    var setNewPassword1Error = MutableLiveData<Event<String>>()
    var setNewPassword2Error = MutableLiveData<Event<String>>()
    val showCompletionDialog = MutableLiveData<Event<Boolean>>()

    fun initPasswordResetToken(token : String) {
        passwordResetToken = token
    }

    /**
     * The second field's error is refreshed only once it has text, so typing in the first field
     * does not flag a second field the user has not touched.
     */
    fun validateNewPassword1(newPassword1: String, newPassword2: String) {
        val errorDto = validateInput(newPassword1, newPassword2)
        setNewPassword1Error.value = Event(errorDto.newPassword1Error)

        if (newPassword2.isNotEmpty())
            setNewPassword2Error.value = Event(errorDto.newPassword2Error)

        setButtonState(errorDto.valid)
    }

    fun validateNewPassword2(newPassword1: String, newPassword2: String) {
        val errorDto = validateInput(newPassword1, newPassword2)

        setNewPassword2Error.value = Event(errorDto.newPassword2Error)

        setButtonState(errorDto.valid)
    }

    /**
     * Steps run in this order: field checks, then the token check, then the progress indicator.
     * Both success and failure hide the indicator again.
     */
    fun onChangePassword(newPassword1: String, newPassword2: String) {

        val errorDto = validateInput(newPassword1, newPassword2)

        if (!errorDto.valid) {
            setNewPassword1Error.value = Event(errorDto.newPassword1Error)
            setNewPassword2Error.value = Event(errorDto.newPassword2Error)
            enableButton.value = Event(false)
            return
        }

        val token = passwordResetToken
        if (token == null) {
            setTokenError.value = Event(resources.getString(R.string.reset_password_no_token))
            return
        }

        dialogEvents.showProgress()

        uiJob {
            try {
                val response = async { loginService.finishResetPasswordRequest(token, newPassword1) }.await()
                dialogEvents.hideProgress()
                // With no OAuth data in the response, a generic error with no exception is shown
                // and the completion dialog is not.
                if (response.oAuth != null) {
                    val authToken = AuthToken(response.oAuth!!.accessToken, response.oAuth!!.refreshToken)
                    loginService.updateAuthToken(authToken, true)

                    execute(showCompletionDialog, true)
                } else {
                    messageEvents.showError(null)
                }
            } catch (ex: Exception) {
                dialogEvents.hideProgress()
                val validationError = getErrorBodyValidationError(ex)

                // Only a parsed validation error is shown on a field; return@uiJob skips the
                // generic error message for that case.
                if (validationError != null) {
                    when (validationError.parameterName) {
                        "PasswordResetToken" -> {
                            setTokenError.value = Event(validationError.message)
                        }
                        else -> {
                            setNewPassword1Error.value = Event(validationError.message)
                        }
                    }
                    return@uiJob
                }

                messageEvents.showError(ex)
            }
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    internal fun getErrorBodyValidationError(exception: Exception) : ValidationErrorDto? {
        val httpException = exception as? HttpException
        val errorBody : FinishResetPasswordResponse? =
            if (httpException != null && httpException.response()?.errorBody() != null)
                try {
                    Gson().fromJson(
                        httpException.response()?.errorBody()?.string(),
                        object : TypeToken<FinishResetPasswordResponse?>() {}.type
                    )
                } catch (e: java.lang.Exception) {
                    null
                }
            else {
                val retrofitHttpException = exception as? RetrofitHttpException
                if (retrofitHttpException != null && retrofitHttpException.errorBody != null)
                    try {
                        Gson().fromJson(
                            retrofitHttpException.errorBody?.string(),
                            object : TypeToken<FinishResetPasswordResponse?>() {}.type
                        )
                    } catch (e: java.lang.Exception) {
                        null
                    }
                else
                    null
            }

        return errorBody?.validationErrors?.firstOrNull()
    }

    private fun setButtonState(isValid: Boolean) {
        if (isValid) {
            // A valid result clears both fields' errors by posting empty strings.
            setNewPassword1Error.value = Event("")
            setNewPassword2Error.value = Event("")
            enableButton.value = Event(true)

        } else {
            enableButton.value = Event(false)
        }
    }

    /**
     * Both checks run independently, and each only sets valid to false. For example, "abc1234" in
     * both fields is 7 characters long, so only the too-short error is set; "abcdefgh" against
     * "abcdefgX" gets only the mismatch error.
     */
    private fun validateInput(newPassword1: String, newPassword2: String): ErrorDto {

        var errorDto = ErrorDto()

        if (newPassword1.length < 8) {
            errorDto.newPassword1Error = resources.getString(R.string.password_too_short)
            errorDto.valid = false
        }

        if (newPassword1 != newPassword2) {
            errorDto.newPassword2Error = resources.getString(R.string.passwords_doesnt_match)
            errorDto.valid = false
        }

        return errorDto
    }
}
