/*
 * Flattens a VipDto into ready-to-read display fields in one init pass. Fields taken straight from
 * the listing are fixed at construction. Favourite state, counters, tracking data and the expand
 * flags stay mutable so callers can change them later without rebuilding the object.
 */
package dk.lorraria.android.ui.dto

import androidx.compose.runtime.internal.StabilityInferred

import dk.lorraria.android.api.model.profile.EidValidation
import dk.lorraria.android.api.model.vip.AttributeDto
import dk.lorraria.android.api.model.vip.PictureSetFormatDto
import dk.lorraria.android.api.model.vip.VipDto
import dk.lorraria.android.extensions.isListingExpired
import dk.lorraria.android.extensions.isListingInactive
import dk.dallatec.androidutil.tracking.TrackingData

@StabilityInferred(parameters = 0)
class VipDisplayDto(val vipDto: VipDto) {
    val title: String
    val description: String?
    val price: String
    val daysSinceInsertion: String
    val vipPictures: List<String>
    val galleryPictures: List<String>
    val detailsList: List<AttributeDto>
    val isUserAdOwner: Boolean
    val listingExternalId: String
    val eidValidation: EidValidation
    val url: String
    val isListingInactive: Boolean
    val isListingExpired: Boolean
    /**
     * Starts from the listing's value, but it is a var, so a caller can change it locally
     * afterwards.
     */
    var isFavorite: Boolean
    var trackingData: TrackingData? = null
    var favoritesCount: Int? = null
    var viewsCount: Int? = null
    /**
     * These two flags are never read or set in this class; both start false.
     */
    var isExpanded = false
    var alwaysCollapse = false

    init {
        title = vipDto.listing.title
        description = vipDto.listing.description
        price = vipDto.listing.displayPrice
        daysSinceInsertion = vipDto.listing.displayCreatedDate

        // Uses the first picture set whose format is Medium. If there is none, the result is an
        // empty list rather than null.
        vipPictures = vipDto.listing.pictureSets
            .find { it.format == PictureSetFormatDto.Medium }
            ?.pictures ?: ArrayList()

        // Same lookup as above but for the Large format, so the two lists can differ in length or
        // be empty on their own.
        galleryPictures = vipDto.listing.pictureSets
            .find { it.format == PictureSetFormatDto.Large }
            ?.pictures ?: ArrayList()

        detailsList = vipDto.listing.attributes

        isUserAdOwner = vipDto.listing.isOwnedByUser

        listingExternalId = vipDto.listing.externalId

        // If there is no profile, or its validation is null, the value falls back to
        // EidValidation.None.
        eidValidation = vipDto.profile?.eidValidation ?: EidValidation.None

        url = vipDto.listing.url

        // Both flags come from extension properties on the listing status.
        isListingInactive = vipDto.listing.status.isListingInactive

        isListingExpired = vipDto.listing.status.isListingExpired

        isFavorite = vipDto.listing.isFavorite

        // Both counts stay null when there is no owner info or no statistics.
        favoritesCount = vipDto.listingOwnerInfo?.statistics?.favoritesCount
        viewsCount = vipDto.listingOwnerInfo?.statistics?.viewsCount
    }
}
