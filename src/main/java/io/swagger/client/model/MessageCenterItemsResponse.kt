/*
 * Wraps a Gson-mapped list of message center items, which is empty unless one is given.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MessageCenterItemsResponse (

  @SerializedName("items")
  val items: List<MessageCenterItemDto> = arrayListOf<MessageCenterItemDto>()

) : Serializable
