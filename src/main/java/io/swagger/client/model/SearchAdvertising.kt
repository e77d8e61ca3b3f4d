/*
 * Wraps one optional DfpSearchAdvertising object read from the JSON "dfp" key, which is null when
 * missing.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchAdvertising(
    @SerializedName("dfp")
    val dfp: DfpSearchAdvertising? = null
):  Serializable
