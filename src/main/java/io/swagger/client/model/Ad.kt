/*
 * Holds one ad as Gson reads it from or writes it to JSON. Each property is bound by
 * @SerializedName to a hyphenated key, except hasQuestionsAndAnswers, which keeps camel case. The
 * class has no methods and only carries data; nested values such as owner, status, address,
 * pictures and matrix data sit in their own model types. It also implements java.io.Serializable,
 * which marks it for Java serialization.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. When
 * Gson builds an instance through it, keys missing from the JSON keep these defaults: an empty
 * adExternalId, a status with an empty name, empty lists and false flags, with the rest left null.
 * Because insuranceInfo is typed Any?, Gson fills it with generic maps, lists, strings, numbers or
 * booleans.
 */
open class Ad (

    @SerializedName("ad-external-id")
    var adExternalId: kotlin.String = "",
    @SerializedName("ad-owner")
        var adOwner: AdOwner? = null,
    @SerializedName("creation-date-time")
    var creationDateTime: java.util.Date? = null,
    @SerializedName("insertion-date-time")
    var insertionDateTime: java.util.Date? = null,
    @SerializedName("expiry-date-time")
    var expiryDateTime: java.util.Date? = null,
    @SerializedName("title")
    var title: kotlin.String? = null,
    @SerializedName("vip-title")
    var vipTitle: kotlin.String? = null,
    @SerializedName("description")
    var description: kotlin.String? = null,
    @SerializedName("additional-text")
    var additionalText: kotlin.String? = null,
    @SerializedName("heading")
    var heading: kotlin.String? = null,
    @SerializedName("ad-status")
        var adStatus: ListingStatus = ListingStatus(statusName = ""),
    @SerializedName("insurance-info")
    var insuranceInfo: Any? = null,
    @SerializedName("is-call-for-price")
    var isCallForPrice: kotlin.Boolean? = null,
    @SerializedName("price")
    var price: kotlin.Double? = null,
    @SerializedName("ad-url")
        var adUrl: Link? = null,
    @SerializedName("external-url")
        var externalUrl: Link? = null,
    @SerializedName("ad-address")
        var adAddress: Address? = null,
    @SerializedName("classification")
        var classification: Classification? = null,
    @SerializedName("pictures")
        var pictures: kotlin.collections.List<Format> = arrayListOf(),
    @SerializedName("matrixdata")
        var matrixdata: kotlin.collections.List<ListingMatrixValue> = arrayListOf(),
    @SerializedName("ad-type")
    var adType: AdType? = null,
    @SerializedName("show-contact-information-on-map")
    var showContactInformationOnMap: kotlin.Boolean? = null,
    @SerializedName("hasQuestionsAndAnswers")
    var hasQuestionsAndAnswers: kotlin.Boolean? = null,
    @SerializedName("is-favorite")
    var isFavorite: kotlin.Boolean = false,
    @SerializedName("additional-info")
    var additionalInfo: AdditionalInfoList? = null,
    @SerializedName("is-user-nemid-validated")
    var isUserNemidValidated: kotlin.Boolean = false,
    @SerializedName("ad-features")
    var adFeatures: kotlin.collections.List<ListingFeature> = arrayListOf()
) : Serializable {

}
