/*
 * Holds one search-result entry decoded by Gson. Its type field holds a SrpItemTypeDto, whose
 * three constants match the listing, adSlot and noResultsMessage fields.
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any JSON key may be missing. The null default on adSlotId applies
 * only when the object is built from Kotlin.
 */
@Suppress("MemberVisibilityCanBePrivate")
data class SrpItemDto(

        @SerializedName("type")
        var type: SrpItemTypeDto?,

        @SerializedName("listing")
        var listing: SrpListingDto?,

        @SerializedName("adSlot")
        var adSlot: SrpAdSlotDto?,

        @SerializedName("adSlotId")
        var adSlotId: String? = null,

        @SerializedName("noResultsMessage")
        var noResultsMessage: SrpNoResultsMessageDto?

)
