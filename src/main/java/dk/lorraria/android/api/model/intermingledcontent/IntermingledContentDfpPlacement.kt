/*
 * Gson model of an intermingled item whose JSON body field holds a DfpPlacement; every field may
 * be null.
 */
package dk.lorraria.android.api.model.intermingledcontent

import com.google.gson.annotations.SerializedName

@Suppress("unused")
data class IntermingledContentDfpPlacement(
    @SerializedName("placementHint")
    val placementHint: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("body")
    val dfpPlacement: DfpPlacement?
) : IntermingledContent()
