/*
 * Gson response model that bundles the optional secondary sections of a listing page, from seller
 * profile and banners to allowed actions and conversations. Every property is nullable with a null
 * default, so a response that leaves out any key still builds, and callers must null-check each
 * section before use.
 */
package dk.lorraria.android.api.model.vip

import com.google.gson.annotations.SerializedName

import io.swagger.client.model.BlogData
import io.swagger.client.model.ConversationsSummary
import io.swagger.client.model.LeadQualificationContactDetails
import io.swagger.client.model.SellersProfileResponse
import io.swagger.client.model.VipShippingBanner

import java.io.Serializable

/**
 * Declared Serializable so instances can pass through Java serialization, which only succeeds if
 * each non-null nested object is Serializable too.
 */
data class SecondaryListingInfoResponse(

    @SerializedName("sellerProfile")
    val sellerProfile: SellersProfileResponse? = null,

    @SerializedName("tracking")
    val tracking: ListingTrackingData? = null,

    @SerializedName("advertising")
    val advertising: ListingAdvertisingResponseDto? = null,

    @SerializedName("financingBanner")
    val financingBanner: FinancingBannerDto? = null,

    @SerializedName("shippingBanner")
    val shippingBanner: VipShippingBanner? = null,

    @SerializedName("blogContent")
    val blogContent: BlogData? = null,

    @SerializedName("allowedListingsActions")
    val allowedListingsActions: SyiAllowedListingActionsDto? = null,

    @SerializedName("contactDetails")
    val contactDetails: LeadQualificationContactDetails? = null,

    @SerializedName("conversations")
    val conversations: ConversationsSummary? = null
) : Serializable
