/*
 * Wraps one optional DfpSectionMarketing object from the JSON "dfp" key, which is null when
 * absent.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SectionMarketing(
    @SerializedName("dfp")
    val dfp: DfpSectionMarketing? = null
): Serializable
