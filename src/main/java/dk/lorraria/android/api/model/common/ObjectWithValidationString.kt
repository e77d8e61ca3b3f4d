/*
 * Pairs a mutable, nullable string value with the validation rule that applies to it.
 */
package dk.lorraria.android.api.model.common

import com.google.gson.annotations.SerializedName

data class ObjectWithValidationString(
  @SerializedName("value")
  var value: String?,
  @SerializedName("validationRule")
  val validationRule: ValidationDto
)
