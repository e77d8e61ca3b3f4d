/*
 * Bundles the inputs for a create request into one Serializable value, with each section held as
 * its own nested DTO under its SerializedName key.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so an empty request can be built; matrixData defaults to an empty
 * list and the other sections to null.
 */
data class SyiCreateRequest (
    @SerializedName("price")
    val price: PriceInputDto? = null,
    @SerializedName("listingInfo")
    val listingInfo: BasicListingInfoInputDto? = null,
    @SerializedName("questionAndAnswers")
    val questionAndAnswers: QuestionAndAnswersDto? = null,
    @SerializedName("paymentMethods")
    val paymentMethods: PaymentMethodDto? = null,
    @SerializedName("contactInformation")
    val contactInformation: ContactInformationInputDto? = null,
    @SerializedName("matrixData")
    val matrixData: kotlin.collections.List<MatrixElementInputDto> = arrayListOf(),
    @SerializedName("bundlesAndProducts")
    val bundlesAndProducts: ProductsAndBundleInputDto? = null,
    @SerializedName("delivery")
    val delivery: DbaDelivery? = null
) : Serializable
