/*
 * Holds one predictive-search subclassification for Gson to map from JSON keys, with a required
 * integer id and optional url, hit count, name and placement text, and a hand-written toString
 * that lists every field.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

/**
 * Subclassification dto.
 */
data class PredictiveSearchClassificationDto (

    @SerializedName("classificationId")
    val classificationId: kotlin.Int,

    @SerializedName("url")
    val url: kotlin.String? = null,

    @SerializedName("hits")
    val hits: kotlin.Long? = null,

    @SerializedName("name")
    val name: kotlin.String? = null,

    @SerializedName("placementDisplayText")
    val placementDisplayText: kotlin.String? = null

) : java.io.Serializable {

    /**
     * Builds the text by string templates, so each null field prints as "null", e.g.
     * "PredictiveSearchClassificationDto(classificationId=5, url=null, ...)".
     */
    override fun toString(): String {
        var sb = "PredictiveSearchClassificationDto(" +
                "classificationId=${classificationId}, " +
                "url=${url}, " +
                "hits=${hits}, " +
                "name=${name}, " +
                "placementDisplayText=${placementDisplayText}" +
                ")"
        return sb
    }
}
