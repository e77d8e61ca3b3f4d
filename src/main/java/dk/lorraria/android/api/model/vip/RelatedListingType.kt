/*
 * Gson enum naming the source of a related listing, stored in RelatedListingDto.type, which is
 * nullable so an unknown string can decode as null.
 */
package dk.lorraria.android.api.model.vip

import com.google.gson.annotations.SerializedName

enum class RelatedListingType {
    @SerializedName("RelatedListing")
    RelatedListing,

    @SerializedName("DbaShopping")
    DbaShopping,

    @SerializedName("ClickXtra")
    ClickXtra,

    @SerializedName("SellersOtherItem")
    SellersOtherItem
}
