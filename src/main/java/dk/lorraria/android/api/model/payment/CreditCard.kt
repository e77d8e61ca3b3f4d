/*
 * Gson-mapped card record with every field mutable and nullable, so an empty instance can be
 * filled later.
 */
package dk.lorraria.android.api.model.payment

import com.google.gson.annotations.SerializedName

data class CreditCard(
    @SerializedName("cardNo") var cardNo: String? = null,
    @SerializedName("expiration") var expiration: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("cardType") var cardType: String? = null
)
