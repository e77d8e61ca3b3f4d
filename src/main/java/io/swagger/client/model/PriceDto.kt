package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Price of a product
 *
 * @param hasValue Whether a price value is present
 * @param price Price value
 * @param validationRule Validation rule for the price
 * @param valueBasedPricingRule Value based pricing rule
 */

data class PriceDto (

    @SerializedName("hasValue")
    val hasValue: kotlin.Boolean,
    @SerializedName("price")
    val price: kotlin.Int? = null,
    @SerializedName("validationRule")
    val validationRule: ValidationDto,
    @SerializedName("valueBasedPricingRule")
    val valueBasedPricingRule: ValueBasedPricingRuleDto? = null
) : Serializable
