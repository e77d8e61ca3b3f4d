/*
 * Extends the generated Ad model into a serializable Listing that can also carry secondary listing
 * info and a flat tracking map. The companion factories build a Listing by copying Ad properties
 * one by one. One overload then attaches secondary info through the property setter, which pulls
 * the GTM data-layer map into trackingData. replyPotential reads through the same secondary info.
 */
package dk.lorraria.android.api.model.vip

import com.google.gson.annotations.SerializedName

import io.swagger.client.model.Ad
import io.swagger.client.model.ReplyPotential

import java.io.Serializable

class Listing : Ad(), Serializable {

    @SerializedName("secondaryInfo")
    var secondaryInfo: SecondaryListingInfoResponse? = null
        set(secondaryInfo) {
            // The setter runs only on assignment from Kotlin code, as in createFrom; Gson fills
            // the backing field by reflection without calling it.
            field = secondaryInfo

            // Take the tracking data from the GTM data layer when one is present
            secondaryInfo?.tracking?.gtm?.dataLayer?.let {
                // A null data layer leaves trackingData as it was, so clearing secondaryInfo does
                // not clear the tracking map.
                trackingData = it.map
            }
        }

    @SerializedName("trackingData")
    var trackingData : Map<String, Any?> = emptyMap()

    /**
     * Null when secondaryInfo or its tracking part is null.
     */
    val replyPotential: ReplyPotential?
        get() = secondaryInfo?.tracking?.replyPotential

    companion object {
        fun createFrom(ad: Ad): Listing {
            val result = Listing()
            copyAdFieldsToListing(ad, result)
            return result
        }

        fun createFrom(ad: Ad, secondaryInfo: SecondaryListingInfoResponse?): Listing {
            val result = Listing()
            copyAdFieldsToListing(ad, result)
            result.secondaryInfo = secondaryInfo
            return result
        }

        /**
         * Each listed Ad property is assigned onto result; any Ad property missing from this list
         * keeps its default in the new Listing.
         */
        private fun copyAdFieldsToListing(listing: Ad, result: Listing) {
            result.adAddress = listing.adAddress
            result.additionalInfo = listing.additionalInfo
            result.additionalText = listing.additionalText
            result.adExternalId = listing.adExternalId
            result.adFeatures = listing.adFeatures
            result.adOwner = listing.adOwner
            result.adStatus = listing.adStatus
            result.adType = listing.adType
            result.adUrl = listing.adUrl
            result.classification = listing.classification
            result.creationDateTime = listing.creationDateTime
            result.description = listing.description
            result.expiryDateTime = listing.expiryDateTime
            result.externalUrl = listing.externalUrl
            result.hasQuestionsAndAnswers = listing.hasQuestionsAndAnswers
            result.heading = listing.heading
            result.insertionDateTime = listing.insertionDateTime
            result.insuranceInfo = listing.insuranceInfo
            result.isCallForPrice = listing.isCallForPrice
            result.isFavorite = listing.isFavorite
            result.isUserNemidValidated = listing.isUserNemidValidated
            result.matrixdata = listing.matrixdata
            result.pictures = listing.pictures
            result.price = listing.price
            result.showContactInformationOnMap = listing.showContactInformationOnMap
            result.title = listing.title
            result.vipTitle = listing.vipTitle
        }
    }
}
