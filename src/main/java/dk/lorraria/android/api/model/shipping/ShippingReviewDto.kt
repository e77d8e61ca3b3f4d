/*
 * Maps shipping review content from JSON through Gson's @SerializedName keys into titled sections
 * for recipient, sender, delivery and package size, plus a list of terms lines. Each section pairs
 * a title string with lines or labels, so a reader renders text as received.
 */
package dk.lorraria.android.api.model.shipping

import com.google.gson.annotations.SerializedName

/**
 * Every field except chosenPackageDimension is text or a list of text, so delivery prices arrive
 * as strings, not numbers. That field alone is val and nullable, defaulting to null.
 */
data class ShippingReviewDto(
    @SerializedName("title")
    var title: String,

    @SerializedName("recipientTitle")
    var recipientTitle: String,

    @SerializedName("recipientLines")
    var recipientLines: List<String>,

    @SerializedName("senderTitle")
    var senderTitle: String,

    @SerializedName("senderLines")
    var senderLines: List<String>,

    @SerializedName("deliveryTitle")
    var deliveryTitle: String,

    @SerializedName("deliveryLogoImageUrl")
    var deliveryLogoImageUrl: String,

    @SerializedName("deliveryDescription")
    var deliveryDescription: String,

    @SerializedName("deliveryPriceLabel")
    var deliveryPriceLabel: String,

    @SerializedName("deliveryDisplayPrice")
    var deliveryDisplayPrice: String,

    @SerializedName("packageSizeTitle")
    var packageSizeTitle: String,

    @SerializedName("packageSizeLines")
    var packageSizeLines: List<String>,

    @SerializedName("termsAndConditionsArray")
    var termsAndConditionsArray: List<String>,

    @SerializedName("chosenPackageDimension")
    val chosenPackageDimension: AcceptedDimensionsDto? = null
)
