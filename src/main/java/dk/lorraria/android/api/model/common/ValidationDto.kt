/*
 * Carries optional validation constraints read from JSON; every field is nullable, so absent keys
 * stay null.
 */
package dk.lorraria.android.api.model.common

import com.google.gson.annotations.SerializedName

/**
 * Nothing here checks any value; minLength, maxLength and regex are only stored as received.
 */
data class ValidationDto(
  @SerializedName("validationType")
  var validationType: ValidationTypeDto? = null,
  @SerializedName("isRequired")
  val isRequired: Boolean? = null,
  @SerializedName("available")
  val available: Boolean? = null,
  @SerializedName("minLength")
  val minLength: Int? = null,
  @SerializedName("maxLength")
  val maxLength: Int? = null,
  @SerializedName("mustBePositiveNumber")
  val mustBePositiveNumber: Boolean? = null,
  @SerializedName("regex")
  val regex: String? = null
)
