package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The user's advertising settings; dfp gives the ppid and targetings added to every ad request.
 */
data class Advertising(
    @SerializedName("dfp")
    val dfp: DfpAdvertising? = null
) : Serializable
