/*
 * Describes one page of the front-page feed as Gson reads it: its key, the other feeds it lists,
 * its items and an optional next-page number.
 */
package dk.lorraria.android.api.model.frontpage

import com.google.gson.annotations.SerializedName

data class FrontPageFeed(
    @SerializedName("feedKey") val feedKey: String,
    @SerializedName("nextPage") val nextPage: Int?,
    @SerializedName("displayCustomizationOptions") val displayCustomizationOptions: Boolean?,
    @SerializedName("feeds") val feeds: List<FrontPageFeedKey>,
    @SerializedName("items") val items: List<FrontPageItem>?,
    @SerializedName("dataLayer") var dataLayer: Map<String, Any>? = null
)
