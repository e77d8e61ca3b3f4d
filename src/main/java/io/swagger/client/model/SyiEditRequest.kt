package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can then set
 * only the fields present in the JSON, leaving absent sections null and matrixData an empty list.
 */
data class SyiEditRequest(
    /**
     * input dto for price.
     */
    @SerializedName("price") val price: PriceInputDto? = null,
    /**
     * Dto for basic listing info
     */
    @SerializedName("listingInfo") val listingInfo: BasicListingInfoInputDto? = null,
    /**
     * Dto for question and answers
     */
    @SerializedName("questionAndAnswers") val questionAndAnswers: QuestionAndAnswersDto? = null,
    /**
     * Dto for payment methods
     */
    @SerializedName("paymentMethods") val paymentMethods: PaymentMethodDto? = null,
    /**
     * Input DTO for contact information
     */
    @SerializedName("contactInformation") val contactInformation: ContactInformationInputDto? = null,
    /**
     * matrix data
     */
    @SerializedName("matrixData") val matrixData: List<MatrixElementInputDto> = arrayListOf(),
    /**
     * DTO for delivery information
     */
    @SerializedName("delivery") val delivery: DbaDelivery? = null
) : Serializable
