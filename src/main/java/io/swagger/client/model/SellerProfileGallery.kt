/*
 * Pairs an optional title with FrontPageChannelListing entries; listings defaults to an empty
 * list, not null.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SellerProfileGallery(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("listings")
    val listings: List<FrontPageChannelListing> = arrayListOf()
): Serializable
