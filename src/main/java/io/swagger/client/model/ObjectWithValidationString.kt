/*
 * Pairs a mutable, non-nullable string value with the ValidationDto rule that Gson maps alongside
 * it.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ObjectWithValidationString (

  @SerializedName("value")
  var value: String,

  @SerializedName("validationRule")
  val validationRule: ValidationDto

) : Serializable
