/*
 * Pairs a feed key with its display name, as listed in feeds.
 */
package dk.lorraria.android.api.model.frontpage

import com.google.gson.annotations.SerializedName

data class FrontPageFeedKey(
    @SerializedName("key") val key: String,
    @SerializedName("name") val name: String
)
