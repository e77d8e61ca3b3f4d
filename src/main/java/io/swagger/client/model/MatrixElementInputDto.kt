/*
 * Gson-mapped matrix element input holding an optional id, valueId and string value, each null
 * unless set.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MatrixElementInputDto (

  @SerializedName("id")
  val id: Int? = null,

  @SerializedName("valueId")
  val valueId: Int? = null,

  @SerializedName("value")
  val value: String? = null

) : Serializable
