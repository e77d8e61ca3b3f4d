/*
 * Holds one listing draft as a single record that Gson maps to and from JSON, with each property
 * bound to the JSON key of the same name through its annotation. Nested parts such as price,
 * pictures, delivery and validation errors are separate DTO types carried as values, so this class
 * only groups them. Every parameter has a default, which lets Kotlin generate a no-argument
 * constructor that Gson can call. Keys missing from the JSON therefore keep these defaults: null
 * for single values and an empty list for collections.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Only matrixData and bundlesAndProducts are var and can be reassigned after construction; all
 * other properties are fixed once built. Java serialization of an instance succeeds only if every
 * non-null nested value is Serializable too.
 */
data class SyiDto(
    @SerializedName("syiId")
    val syiId: String? = null,
    @SerializedName("externalId")
    val externalId: Int? = null,
    @SerializedName("userId")
    val userId: Int? = null,
    @SerializedName("warnOnClassificationChange")
    val warnOnClassificationChange: Boolean? = null,
    @SerializedName("classification")
    val classification: ClassificationDto? = null,
    @SerializedName("listingType")
    val listingType: SyiListingTypeDto? = null,
    @SerializedName("duration")
    val duration: SyiDurationDto? = null,
    @SerializedName("price")
    val price: PriceDto? = null,
    @SerializedName("listingInfo")
    val listingInfo: BasicListingInfoDto? = null,
    @SerializedName("contactInformation")
    val contactInformation: ContactInformationDto? = null,
    @SerializedName("paymentMethods")
    val paymentMethods: PaymentMethodDto? = null,
    @SerializedName("questionAndAnswers")
    val questionAndAnswers: QuestionAndAnswersDto? = null,
    @SerializedName("matrixData")
    var matrixData: SyiMatrixDataDto? = null,
    @SerializedName("started")
    val started: Date? = null,
    @SerializedName("published")
    val published: Date? = null,
    @SerializedName("validationErrors")
    val validationErrors: List<ValidationErrorDto> = arrayListOf(),
    @SerializedName("informationMessage")
    val informationMessage: InformationMessage? = null,
    @SerializedName("partnerships")
    val partnerships: List<SyiPartnershipDto> = arrayListOf(),
    @SerializedName("pictures")
    val pictures: List<PictureDto> = arrayListOf(),
    @SerializedName("state")
    val state: SyiStateDto? = null,
    @SerializedName("bundlesAndProducts")
    var bundlesAndProducts: SyiProductsAndBundlesDto2? = null,
    @SerializedName("runningSubscription")
    val runningSubscription: SyiRunningSubscription? = null,
    @SerializedName("insertionFee")
    val insertionFee: SyiInsertionFee? = null,
    @SerializedName("delivery")
    val delivery: DbaDelivery? = null,
    @SerializedName("vehicle")
    val vehicle: Vehicle? = null
) : Serializable
