/*
 * Gson fills this password-change reply with nullable parts: validation errors, a validation
 * object for the new password and OAuth tokens.
 */
package dk.lorraria.android.api.model.user

import com.google.gson.annotations.SerializedName
import dk.lorraria.android.api.model.common.ValidationErrorDto
import io.swagger.client.model.OauthAccessTokenResponse
import io.swagger.client.model.ObjectWithValidationString

data class ChangePasswordResponse(
    @SerializedName("newPassword")
    var newPassword: ObjectWithValidationString? = null,
    @SerializedName("validationErrors")
    val validationErrors: List<ValidationErrorDto>? = null,
    @SerializedName("oAuth")
    val oAuth: OauthAccessTokenResponse? = null,
)
