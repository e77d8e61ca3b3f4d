/*
 * Gson model for one third-party listing, mapping JSON keys such as ProductName and CustomField4
 * onto plainer Kotlin property names.
 */
package dk.lorraria.android.api.model.thirdparty

import com.google.gson.annotations.SerializedName

data class RaptorListing(
    @SerializedName("ProductName") val title: String,
    @SerializedName("OriginalPrice") val price: String,
    @SerializedName("CustomField4") val seller: String,
    @SerializedName("ProductUrl") val productUrl: String,
    @SerializedName("ImageUrl") val imageUrl: String
)
