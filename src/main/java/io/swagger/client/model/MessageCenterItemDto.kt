package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson ignores Kotlin null checks, so a missing url key can still leave url null.
 */
data class MessageCenterItemDto (

  /* The value of the item. */
  @SerializedName("message")
  val message: String? = null,

  /* The type of a messagecenter item. */
  @SerializedName("type")
  val type: String? = null,

  /* The time when the message apears */
  @SerializedName("timeText")
  val timeText: String? = null,

  @SerializedName("read")
  val read: Boolean? = null,

  @SerializedName("url")
  val url: String

) : Serializable
