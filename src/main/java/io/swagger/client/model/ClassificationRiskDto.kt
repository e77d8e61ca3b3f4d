/*
 * Holds a nullable risk-classification flag plus message and type strings, each mapped from its
 * same-named JSON key.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClassificationRiskDto (

    @SerializedName("isRiskClassification")
    val isRiskClassification: Boolean? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("type")
    val type: String? = null

) : Serializable
{
}
