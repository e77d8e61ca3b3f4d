package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Validation error details.
 */

data class ValidationErrorDto (

  /* The index of the validation action which caused the validation error */
  @SerializedName("index")
  val index: Int? = null,

  /* The validation message */
  @SerializedName("message")
  val message: String? = null
) : Serializable
