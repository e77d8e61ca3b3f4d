/*
 * Holds a subscription banner's title, text and optional tracking text, with actionType read from
 * JSON as a UserSubscriptionActionType constant.
 */
package dk.lorraria.android.api.model.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserSubscriptionBanner(
    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("actionType")
    val actionType: UserSubscriptionActionType,
    @SerializedName("trackingText")
    val trackingText: String? = null
): Serializable
