/*
 * Maps one partnership record to and from JSON by Gson key names: an id, image URLs keyed by
 * string, and optional condition, action and placement objects.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SyiPartnershipDto (

  @SerializedName("id")
  val id: String? = null,
  @SerializedName("imageUrls")
  val imageUrls: Map<String, String> = HashMap(),
  @SerializedName("condition")
  val condition: ConditionDto? = null,
  @SerializedName("action")
  val action: ActionDto? = null,
  @SerializedName("placement")
  val placement: PlacementDto? = null

) : Serializable
