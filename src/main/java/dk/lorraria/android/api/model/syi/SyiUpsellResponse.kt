/*
 * Gson-mapped response that pairs a required confirmation with an optional SyiDto.
 */
package dk.lorraria.android.api.model.syi

import com.google.gson.annotations.SerializedName

import io.swagger.client.model.SyiConfirmationDto
import io.swagger.client.model.SyiDto

import java.io.Serializable

/**
 * syi defaults to null, while Kotlin callers must always pass confirmation.
 */
data class SyiUpsellResponse(

  @SerializedName("syi")
  var syi: SyiDto? = null,
  @SerializedName("confirmation")
  val confirmation: SyiConfirmationDto

) : Serializable
