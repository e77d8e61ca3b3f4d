/*
 * Gson model of an intermingled item whose JSON body field holds an AdSense banner; every field
 * may be null.
 */
package dk.lorraria.android.api.model.intermingledcontent

import com.google.gson.annotations.SerializedName
import dk.lorraria.android.api.model.shared.AdSenseBannerDto

@Suppress("unused")
data class IntermingledContentAdSenseBanner(
    @SerializedName("placementHint")
    val placementHint: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("body")
    val adSenseBanner: AdSenseBannerDto?
) : IntermingledContent()
