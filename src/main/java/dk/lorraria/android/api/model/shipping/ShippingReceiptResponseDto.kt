/*
 * Holds a shipping receipt read from JSON with Gson, where each property takes the value of the
 * JSON key named in its @SerializedName annotation.
 */
package dk.lorraria.android.api.model.shipping

import com.google.gson.annotations.SerializedName

/**
 * Only description, packageCodeTitle and packageCode are declared nullable, so only the
 * package-code texts and the description are typed as possibly absent.
 */
data class ShippingReceiptResponseDto(
    @SerializedName("title")
    var title: String,

    @SerializedName("description")
    var description: String?,

    @SerializedName("packageCodeTitle")
    var packageCodeTitle: String?,

    @SerializedName("packageCode")
    var packageCode: String?,

    @SerializedName("guideTitle")
    var guideTitle: String,

    @SerializedName("guideList")
    var guideList: List<String>,

    @SerializedName("dropPointTitle")
    var dropPointTitle: String,

    @SerializedName("dropPointUrl")
    var dropPointUrl: String,

    @SerializedName("labelButtonText")
    var labelButtonText: String,

    @SerializedName("supportText")
    var supportText: String,

    @SerializedName("supportLink")
    var supportLink: String
)
