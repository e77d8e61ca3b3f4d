/*
 * Gson request body for creating a shipment, written under the JSON keys in each SerializedName
 * annotation.
 */
package dk.lorraria.android.api.model.shipping

import com.google.gson.annotations.SerializedName

/**
 * Two person inputs plus the ids of the chosen package size, delivery option and provider;
 * dropPointId must be passed even if null, packageDimensionId defaults to null.
 */
data class ShippingCreateRequestDto(
    @field:SerializedName("sender")
    val sender: ShippingPersonInputDto,
    @field:SerializedName("recipient")
    val recipient: ShippingPersonInputDto,
    @field:SerializedName("packageSizeId")
    val packageSizeId: String,
    @field:SerializedName("deliveryOptionsId")
    val deliveryOptionsId: String,
    @field:SerializedName("dropPointId")
    val dropPointId: String?,
    @field:SerializedName("providerId")
    val providerId: String,
    @field:SerializedName("packageDimensionId")
    val packageDimensionId: String? = null,
)
