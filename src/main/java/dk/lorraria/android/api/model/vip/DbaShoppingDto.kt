/*
 * Gson model holding a title and request URL; raptorListings is transient, so Gson neither reads
 * nor writes it, and it stays null until assigned.
 */
package dk.lorraria.android.api.model.vip

import com.google.gson.annotations.SerializedName

import dk.lorraria.android.api.model.thirdparty.RaptorListing

data class DbaShoppingDto(
        @SerializedName("title") val title: String,
        @SerializedName("requestUrl") val requestUrl: String) {

    @Transient
    var raptorListings: List<RaptorListing>? = null
}
