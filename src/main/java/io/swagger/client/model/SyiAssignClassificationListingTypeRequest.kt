package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Class used to assign a classification and listing type to an SYI listing.
 * @param syiId The SYI ID of the listing to which they are assigned.
 * @param listingType The new type to assign to listing.
 * @param classificationId The ID of the classification category.
 */
data class SyiAssignClassificationListingTypeRequest (
    @SerializedName("syiId")
    val syiId: String? = null,
    @SerializedName("listingType")
    val listingType: Int? = null,
    @SerializedName("classificationId")
    val classificationId: Int? = null
) : Serializable
