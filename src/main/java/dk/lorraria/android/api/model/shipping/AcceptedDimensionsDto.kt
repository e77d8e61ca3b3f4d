/*
 * Carries one accepted parcel size, filled by Gson from JSON keys named as the fields.
 */
package dk.lorraria.android.api.model.shipping

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-nullable; any size may be null.
 */
data class AcceptedDimensionsDto(
    @SerializedName("id") var id: String,
    @SerializedName("imageUrl") var imageUrl: String?,
    @SerializedName("displayText") var displayText: String?,
    @SerializedName("widthCm") var widthCm: Int?,
    @SerializedName("heightCm") var heightCm: Int?,
    @SerializedName("lengthCm") var lengthCm: Int?,
)
