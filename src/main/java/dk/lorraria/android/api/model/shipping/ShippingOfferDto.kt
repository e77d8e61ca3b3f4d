/*
 * Carries one shipping offer from the API, with Gson binding each property to the JSON key named
 * in its SerializedName.
 */
package dk.lorraria.android.api.model.shipping

import com.google.gson.annotations.SerializedName

/**
 * Only description, bullets and acceptedDimensions may be null, and acceptedDimensions alone
 * defaults to null, so Kotlin callers must pass the other ten.
 */
data class ShippingOfferDto(
    @SerializedName("title") var title: String,
    @SerializedName("providerId") var providerId: String,
    @SerializedName("packageSizeId") var packageSizeId: String,
    @SerializedName("logoImageUrl") var logoImageUrl: String,
    @SerializedName("displayPrice") var displayPrice: String,
    @SerializedName("packageImageUrl") var packageImageUrl: String,
    @SerializedName("packageSizeLines") var packageSizeLines: List<String>,
    @SerializedName("description") var description: String?,
    @SerializedName("usps") var usps: List<ShippingUspDto>,
    @SerializedName("bullets") var bullets: List<String>?,
    @SerializedName("acceptedDimensions") var acceptedDimensions: List<AcceptedDimensionsDto>? = null
)
