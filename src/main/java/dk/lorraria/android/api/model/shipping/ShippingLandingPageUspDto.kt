/*
 * Gson-mapped usp entry: a title and description, plus a link title and link URL that are both
 * nullable.
 */
package dk.lorraria.android.api.model.shipping

import com.google.gson.annotations.SerializedName

data class ShippingLandingPageUspDto(
    @SerializedName("title")
    var title: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("linkTitle")
    var linkTitle: String?,
    @SerializedName("linkUrl")
    var linkUrl: String?
)
