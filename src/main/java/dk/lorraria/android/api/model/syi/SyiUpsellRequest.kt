/*
 * Gson-mapped, Serializable object naming one upsell product by its integer id.
 */
package dk.lorraria.android.api.model.syi

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SyiUpsellRequest(

  @SerializedName("upsellProductId")
  var upsellProductId: Int,

) : Serializable
