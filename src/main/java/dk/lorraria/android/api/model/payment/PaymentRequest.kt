/*
 * Gson-mapped payment request that bundles order lines, form post data as a key-value map, a post
 * URI and an already encoded form string.
 */
package dk.lorraria.android.api.model.payment

import com.google.gson.annotations.SerializedName

data class PaymentRequest(
        @SerializedName("orderLines")
        var orderLines: OrderLines? = null,

        @SerializedName("formPostData")
        var formPostData: Map<String, String>? = null,

        @SerializedName("postUri")
        var postUri: String? = null,

        @SerializedName("encodedFormPostData")
        var encodedFormPostData: String? = null
)
