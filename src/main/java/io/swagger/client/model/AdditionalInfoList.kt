/*
 * Pairs a listing-class label with an open ApiDictionary of extra data; both are nullable.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AdditionalInfoList(
    @SerializedName(value = "listing-class")
    val listingClass: String? = null,
    @SerializedName(value = "data")
    val data: ApiDictionary? = null,
) : Serializable
