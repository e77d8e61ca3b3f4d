/*
 * Titled group of related listings, read by Gson from the title and items keys.
 */
package dk.lorraria.android.api.model.vip

import com.google.gson.annotations.SerializedName

data class RelatedListingsDto(

    @SerializedName("title")
    val title: String,

    @SerializedName("items")
    val items: List<RelatedListingDto>
)
