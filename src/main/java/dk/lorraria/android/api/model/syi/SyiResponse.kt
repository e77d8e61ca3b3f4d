/*
 * Gson-mapped response that bundles a required SyiDto with an optional ad, tracking data and
 * receipt.
 */
package dk.lorraria.android.api.model.syi

import com.google.gson.annotations.SerializedName

import dk.lorraria.android.api.model.tracking.TrackingData

import io.swagger.client.model.Ad
import io.swagger.client.model.SyiDto

import java.io.Serializable

/**
 * Only syi has no default, so Kotlin code that constructs this must pass it.
 */
data class SyiResponse(

    @SerializedName("syi")
    val syi: SyiDto,
    @SerializedName("ad")
    val ad: Ad? = null,
    @SerializedName("tracking")
    val tracking: TrackingData? = null,
    @SerializedName("receipt")
    val receipt: SyiReceiptDto? = null,

) : Serializable
