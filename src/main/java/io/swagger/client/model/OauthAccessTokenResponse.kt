package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * SerializedName keeps the snake_case JSON keys, so renaming these properties does not change the
 * wire format. All fields may be absent.
 */
data class OauthAccessTokenResponse (

  @SerializedName("success")
  val success: Boolean? = null,

  /* The access token of user. */
  @SerializedName("access_token")
  val accessToken: String? = null,

  @SerializedName("expires_in")
  val expiresIn: Int? = null,

  /* The refresh token of user that is needed to get a new token. */
  @SerializedName("refresh_token")
  val refreshToken: String? = null,

  /* The login info */
  @SerializedName("logininfo")
  val logininfo: String? = null

) : Serializable
