package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A UI message destined for the current user
 */

data class UserMessage (

  /* The title to be used for this message box */
  @SerializedName("title")
  val title: String = "",

  /* The message text */
  @SerializedName("text")
  val text: String = "",

  /* The primary action to perform, if available */
  @SerializedName("actionText")
  val actionText: String = "",

  /* The link to the action to perform, if available */
  @SerializedName("actionLink")
  val actionLink: String = ""
) : Serializable
