/*
 * Gson model of an intermingled item whose JSON body field maps to a mutable, nullable Ad.
 */
package dk.lorraria.android.api.model.intermingledcontent

import com.google.gson.annotations.SerializedName
import io.swagger.client.model.Ad

@Suppress("unused")
data class IntermingledContentAd(
    @SerializedName("placementHint")
    val placementHint: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("body")
    var ad: Ad?
) : IntermingledContent()
