package dk.lorraria.android.api.model.theme

import com.google.gson.annotations.SerializedName

/**
 * One section entry. Every field has a default, so absent keys keep it. Gson yields a null
 * type for an unrecognised string.
 */
data class ThemeItemDto(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: ThemeItemType? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("seller")
    val seller: String? = null,
    @SerializedName("sellerImageUrl")
    val sellerImageUrl: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("linkText")
    val linkText: String? = null,
    @SerializedName("usps")
    val usps: ThemeUspsDto = ThemeUspsDto(),
)
