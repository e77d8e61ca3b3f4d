package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Ad (

    @SerializedName("ad-external-id")
    val adExternalId: kotlin.String,
    @SerializedName("ad-owner")
        val adOwner: AdOwner? = null,
    @SerializedName("creation-date-time")
    val creationDateTime: java.util.Date? = null,
    @SerializedName("insertion-date-time")
    val insertionDateTime: java.util.Date? = null,
    @SerializedName("expiry-date-time")
    val expiryDateTime: java.util.Date? = null,
    @SerializedName("title")
    val title: kotlin.String? = null,
    @SerializedName("vip-title")
    val vipTitle: kotlin.String? = null,
    @SerializedName("description")
    val description: kotlin.String? = null,
    @SerializedName("additional-text")
    val additionalText: kotlin.String? = null,
    @SerializedName("heading")
    val heading: kotlin.String? = null,
    @SerializedName("ad-status")
        val adStatus: ListingStatus,
    @SerializedName("is-call-for-price")
    val isCallForPrice: kotlin.Boolean? = null,
    @SerializedName("price")
    val price: kotlin.Double? = null,
    @SerializedName("ad-url")
        val adUrl: Link? = null,
    @SerializedName("external-url")
        val externalUrl: Link? = null,
    @SerializedName("ad-address")
        val adAddress: Address? = null,
    @SerializedName("classification")
        val classification: Classification? = null,
    @SerializedName("pictures")
        val pictures: kotlin.collections.List<Format> = arrayListOf(),
    @SerializedName("matrixdata")
        val matrixdata: kotlin.collections.List<ListingMatrixValue> = arrayListOf(),
    @SerializedName("ad-type")
    val adType: AdType? = null,
    @SerializedName("show-contact-information-on-map")
    val showContactInformationOnMap: kotlin.Boolean? = null,
    @SerializedName("hasQuestionsAndAnswers")
    val hasQuestionsAndAnswers: kotlin.Boolean? = null,
    @SerializedName("is-favorite")
    val isFavorite: kotlin.Boolean = false,
    @SerializedName("additional-info")
    val additionalInfo: AdditionalInfoList? = null,
    @SerializedName("is-user-nemid-validated")
    val isUserNemidValidated: kotlin.Boolean = false,
    @SerializedName("ad-features")
    val adFeatures: kotlin.collections.List<ListingFeature> = arrayListOf()
) : Serializable {

}
