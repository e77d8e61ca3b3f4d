/*
 * Holds the data a seller profile screen shows, built in one step from a profile response and an
 * optional list of the seller's other items. The companion's mapper copies the profile fields
 * across, picks fallbacks for the name, gallery title and terms version, and derives the follow
 * flags from one nullable value. The follow fields stay mutable so follow state can change after
 * the object is built.
 */
package dk.lorraria.android.ui.dto

import com.google.android.gms.maps.model.LatLng
import dk.lorraria.android.api.model.profile.AddressDto
import dk.lorraria.android.api.model.profile.ContactOptionDto
import dk.lorraria.android.api.model.profile.EidValidation
import dk.lorraria.android.api.model.profile.OpeningHoursDto
import dk.lorraria.android.api.model.profile.ProfileDto
import dk.lorraria.android.api.model.profile.ProfileType
import dk.lorraria.android.api.model.profile.UspDto
import dk.lorraria.android.api.model.vip.SellersOtherItemDto
import dk.lorraria.android.api.model.vip.SellersOtherItemsDto
import dk.lorraria.android.extensions.latLng

/**
 * Only contactOptions must be passed; every other field has a default. hasSocialProfile,
 * isUserFollowed and followCount are declared var, so they can change after construction.
 */
data class SellerProfileDisplayDto(
    val name: String,
    val pageTitle: String,
    val sellerId: String? = null,
    val memberSince: String? = null,
    val description: String? = null,
    val validationText: String? = null,
    val cvr: String? = null,
    val cvrNumber: String? = null,
    val logoUrl: String? = null,
    val coverImageUrl: String? = null,
    val profileType: ProfileType? = null,
    val profileTypeDescription : String? = null,
    val address: AddressDto? = null,
    val website: String? = null,
    val usp: List<UspDto>? = null,
    val eidValidation: EidValidation = EidValidation.None,
    val itemCount: Long? = null,
    val latLng: LatLng? = null,
    val mapUrl: String? = null,
    var hasSocialProfile: Boolean? = null,
    val openingHours: OpeningHoursDto? = null,
    val descriptionBullets: List<String>? = null,
    val termsVersion: Int = 0,
    val soiLink: String? = null,
    val galleryListings: List<SellersOtherItemDto>? = null,
    val galleryListingsTitle: String? = null,
    val otherItemsButtonText: String? = null,
    val contactOptions: List<ContactOptionDto>,
    var isUserFollowed: Boolean? = null,
    var followCount: Int? = null,
) {
    companion object {
        /**
         * Both name and pageTitle fall back to "" when the profile has no name. isUserFollowed is
         * true only when isFollowedByUser is exactly true. hasSocialProfile is true whenever that
         * value is non-null. So false gives (false, true), and null gives (false, false). The
         * gallery title prefers the other-items title over the profile's listingsTitle. A missing
         * termsVersion becomes 0. validationText, cvrNumber and itemCount are never set here and
         * keep their defaults.
         */
        fun mapSellerProfile(
            profile: ProfileDto,
            otherItems: SellersOtherItemsDto?
        ) = SellerProfileDisplayDto(
            sellerId = profile.ownerId,
            description = profile.description,
            name = profile.name ?: "",
            pageTitle = profile.name ?: "",
            memberSince = profile.registrationDate,
            cvr = profile.cvr,
            contactOptions = profile.contactOptions,
            eidValidation = profile.eidValidation,
            website = profile.website,
            latLng = profile.address.geoLocation?.latLng(),
            mapUrl = profile.mapLink,
            logoUrl = profile.profilePicture,
            isUserFollowed = profile.isFollowedByUser == true,
            followCount = profile.followersCount,
            hasSocialProfile = profile.isFollowedByUser != null,
            galleryListings = otherItems?.items,
            galleryListingsTitle = otherItems?.title ?: profile.listingsTitle,
            otherItemsButtonText = otherItems?.buttonText,
            address = profile.address,
            profileType = profile.type,
            profileTypeDescription = profile.typeText,
            coverImageUrl = profile.coverPicture,
            usp = profile.usps,
            openingHours = profile.openingHours,
            soiLink = profile.soiLink,
            descriptionBullets = profile.descriptionBullets,
            termsVersion = profile.termsVersion ?: 0
        )
    }

}
