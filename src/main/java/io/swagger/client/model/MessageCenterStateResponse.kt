/*
 * Gson-mapped response holding an unread message center item count declared as a non-nullable Int.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MessageCenterStateResponse (

  @SerializedName("unreadItemsCount")
  val unreadItemsCount: Int

) : Serializable
