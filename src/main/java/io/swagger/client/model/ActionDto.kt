package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * What a partnership does when chosen.
 */
data class ActionDto (
  @SerializedName("type")
  val type: String? = null,
  @SerializedName("link")
  val link: Link? = null
) : Serializable
