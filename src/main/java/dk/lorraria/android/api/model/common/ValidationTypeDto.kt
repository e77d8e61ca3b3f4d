/*
 * Holds a numeric data type and its name, both nullable and defaulting to null.
 */
package dk.lorraria.android.api.model.common

import com.google.gson.annotations.SerializedName

data class ValidationTypeDto(
  @SerializedName("dataType")
  var dataType: Int? = null,
  @SerializedName("dateTypeName")
  val dateTypeName: String? = null
)
