/*
 * Carries the result of finishing a password reset: field validation for the new password and
 * token, validation errors and OAuth tokens. Every field defaults to null.
 */
package dk.lorraria.android.api.model.user

import com.google.gson.annotations.SerializedName
import dk.lorraria.android.api.model.common.ValidationErrorDto
import io.swagger.client.model.OauthAccessTokenResponse
import io.swagger.client.model.ObjectWithValidationString

data class FinishResetPasswordResponse(
    @SerializedName("newPassword") var newPassword: ObjectWithValidationString? = null,
    @SerializedName("passwordResetToken") var passwordResetToken: ObjectWithValidationString? = null,
    @SerializedName("validationErrors") val validationErrors: List<ValidationErrorDto>? = null,
    @SerializedName("oAuth") val oAuth: OauthAccessTokenResponse? = null
)
