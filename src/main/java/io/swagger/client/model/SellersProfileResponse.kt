/*
 * Carries a seller profile response between JSON and Kotlin, with Gson matching each property to
 * its SerializedName key.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only sellersProfile has no default, so Kotlin callers must supply it; every other property
 * defaults to null.
 */
data class SellersProfileResponse (
    @SerializedName("activeListingCount")
    val activeListingCount: Long? = null,
    @SerializedName("sellersOtherItemsGallery")
    val sellersOtherItemsGallery: SellerProfileGallery? = null,
    @SerializedName("sellersProfile")
    val sellersProfile: ProfileSummary,
    @SerializedName("sellersDescription")
    val sellersDescription: ProfileDescription? = null,
    @SerializedName("socialProfile")
    val socialProfile: SocialProfile? = null
) : Serializable
