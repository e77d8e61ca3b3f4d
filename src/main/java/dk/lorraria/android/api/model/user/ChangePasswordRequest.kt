/*
 * Gson writes both non-null passwords under the oldPassword and newPassword JSON keys.
 */
package dk.lorraria.android.api.model.user

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("oldPassword") val oldPassword: String,
    @SerializedName("newPassword") val newPassword: String
)
