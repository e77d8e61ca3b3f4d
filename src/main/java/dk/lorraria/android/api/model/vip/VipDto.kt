/*
 * Gathers one listing response, with the required listing plus optional profile, seller,
 * related-listing, shipping and owner sections, each read by Gson from its JSON key.
 */
package dk.lorraria.android.api.model.vip

import com.google.gson.annotations.SerializedName
import dk.lorraria.android.api.model.profile.ProfileDto

/**
 * Every section except listing is nullable, so callers must handle a response that leaves out any
 * of them.
 */
data class VipDto(
    @SerializedName("listing")
    val listing: ListingDto,
    @SerializedName("profile")
    val profile: ProfileDto?,
    /**
     * Info about the sellers other items
     */
    @SerializedName("sellersOtherItems")
    val sellersOtherItems: SellersOtherItemsDto?,
    @SerializedName("bilbasenRelatedListings")
    val bilbasenRelatedListings: ClickXtraDto?,
    @SerializedName("relatedListings")
    val relatedListings: RelatedListingsDto?,
    /**
     * Information about the shipping.
     */
    @SerializedName("shippingInfo")
    val shippingInfo: ShippingInfoDto?,
    @SerializedName("listingOwnerInfo")
    val listingOwnerInfo: ListingOwnerInfo?
)
