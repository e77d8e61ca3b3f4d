/*
 * Holds the login tokens that Gson reads from the access_token and refresh_token keys.
 */
package dk.lorraria.android.api.model.auth

import com.google.gson.annotations.SerializedName

data class LoginResponse(
  @SerializedName("access_token") val accessToken: String? = null,
  @SerializedName("refresh_token") val refreshToken: String? = null,
)
