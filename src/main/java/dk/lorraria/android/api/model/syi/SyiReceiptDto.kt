/*
 * Gson-mapped receipt whose fields all default to null, so it can be built empty.
 */
package dk.lorraria.android.api.model.syi

import com.google.gson.annotations.SerializedName

import io.swagger.client.model.Money

import java.io.Serializable

/**
 * Java serialization of this object also serializes amount, and it fails if the Money instance is
 * not Serializable.
 */
data class SyiReceiptDto(

  @SerializedName("syiId")
  var syiId: String? = null,
  @SerializedName("receiptText")
  val receiptText: String? = null,
  @SerializedName("isUpsell")
  val isUpsell: Boolean? = null,
  @SerializedName("receiptType")
  val receiptType: String? = null,
  @SerializedName("amount")
  val amount: Money? = null,

): Serializable
