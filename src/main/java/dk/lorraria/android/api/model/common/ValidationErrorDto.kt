/*
 * Describes one validation failure; message is non-null, while index and parameterName may be
 * absent.
 */
package dk.lorraria.android.api.model.common

import com.google.gson.annotations.SerializedName

data class ValidationErrorDto(
  @SerializedName("index")
  var index: Int? = null,
  @SerializedName("parameterName")
  var parameterName: String? = null,
  @SerializedName("message")
  var message: String
)
