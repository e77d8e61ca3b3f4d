/*
 * Bundles a selected classification with its validation rule and risk data for Gson.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * validationRule is the sole required argument; the others default to null.
 */
data class ClassificationDto (
    @SerializedName("selectedClassification")
    val selectedClassification: Classification? = null,
    @SerializedName("validationRule")
    val validationRule: ValidationDto,
    @SerializedName("risk")
    val risk: ClassificationRiskDto? = null
) : Serializable {

}
