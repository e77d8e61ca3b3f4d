/*
 * Groups sellerDisplayName, a list of Ad items and totalHits; items defaults to an empty list, and
 * the other fields default to null.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SellersOtherItemsResponse(
    @SerializedName("sellerDisplayName")
    val sellerDisplayName: String? = null,
    @SerializedName("items")
    val items: List<Ad> = arrayListOf(),
    @SerializedName("totalHits")
    val totalHits: Long? = null
): Serializable
