/*
 * Gson-mapped result holding an optional external id and an optional nested receipt.
 */
package dk.lorraria.android.api.model.syi

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SyiPaymentCompletedDto(

  @SerializedName("externalId")
  var externalId: String? = null,
  @SerializedName("receipt")
  val receipt: SyiReceiptDto? = null

): Serializable
