/*
 * Serializable Gson model of an ad placement's sizes, with parallaxHeight defaulting to 0 when
 * built from Kotlin.
 */
package dk.lorraria.android.api.model.intermingledcontent

import com.google.gson.annotations.SerializedName
import dk.lorraria.android.api.model.DfpSize
import java.io.Serializable

@Suppress("unused")
data class DfpPlacement(
    @SerializedName("sizes")
    val sizes: List<DfpSize>,
    @SerializedName("parallaxHeight")
    val parallaxHeight: Int = 0
) : Serializable
