/*
 * Serializable Gson model for a titled group of front page channel listings, where both fields may
 * be null.
 */
package dk.lorraria.android.api.model.vip

import com.google.gson.annotations.SerializedName

import io.swagger.client.model.FrontPageChannelListing

import java.io.Serializable

data class RelatedListings(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("listings")
    val listings: List<FrontPageChannelListing>? = null
) : Serializable
