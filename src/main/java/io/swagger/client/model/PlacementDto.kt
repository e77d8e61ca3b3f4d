/*
 * Gson-mapped placement holding optional type and fieldName strings, both null by default.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlacementDto (

  @SerializedName("type")
  val type: String? = null,

  @SerializedName("fieldName")
  val fieldName: String? = null

) : Serializable
