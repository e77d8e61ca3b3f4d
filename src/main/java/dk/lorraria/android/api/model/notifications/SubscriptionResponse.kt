/*
 * Gson model carrying a brazeId for notifications; it is nullable, so it may be absent.
 */
package dk.lorraria.android.api.model.notifications

import com.google.gson.annotations.SerializedName

data class SubscriptionResponse(
    @SerializedName("brazeId")
    val brazeId: String? = null
)
