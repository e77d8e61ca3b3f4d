/*
 * Holds two nullable flags mapped to JSON keys of the same names.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Null defaults keep an absent value distinct from false.
 */
data class QuestionAndAnswersDto (
    @SerializedName("allowEnableQuestionAndAnswers")
    val allowEnableQuestionAndAnswers: Boolean? = null,
    @SerializedName("enabled")
    val enabled: Boolean? = null
) : Serializable {

}
