/*
 * Gson-mapped wrapper for an order's line items under JSON key "lines".
 */
package dk.lorraria.android.api.model.payment

import com.google.gson.annotations.SerializedName

data class OrderLines(
        @SerializedName("lines")
        var lines: List<OrderLine>? = null
) {
}
