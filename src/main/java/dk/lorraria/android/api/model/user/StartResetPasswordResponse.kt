package dk.lorraria.android.api.model.user

import com.google.gson.annotations.SerializedName

/**
 * The text shown once the password reset mail has been sent.
 */
data class StartResetPasswordResponse(
    @SerializedName("message") var message: String? = null
)
