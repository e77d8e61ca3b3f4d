/*
 * Gson-mapped order line with a Money amount, description, product id and dates kept as raw
 * strings; all fields default to null.
 */
package dk.lorraria.android.api.model.payment

import com.google.gson.annotations.SerializedName

import dk.lorraria.android.api.model.common.Money

data class OrderLine(
    @SerializedName("amount") var amount: Money? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("productId") var productId: String? = null,
    @SerializedName("startDate") var startDate: String? = null,
    @SerializedName("endDate") var endDate: String? = null
)
