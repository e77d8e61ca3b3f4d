/*
 * Gson-mapped payment result: a nullable success flag plus status description text.
 */
package dk.lorraria.android.api.model.payment

import com.google.gson.annotations.SerializedName

data class PaymentResponse(
        @SerializedName("success")
        var success: Boolean? = null,
        @SerializedName("statusDescription")
        var statusDescription: String? = null
) {
}
