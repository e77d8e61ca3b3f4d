/*
 * Bundles optional tracking payloads for a listing, each null by default. Being Serializable, it
 * can only be serialized when the pulse map values and nested types are serializable too.
 */
package dk.lorraria.android.api.model.vip

import com.google.gson.annotations.SerializedName

import dk.lorraria.android.api.model.tracking.GtmTracking

import io.swagger.client.model.ReplyPotential

import java.io.Serializable

data class ListingTrackingData(
        @SerializedName("gtm") val gtm: GtmTracking? = null,
        @SerializedName("pulse") val pulse: Map<String, Any>? = null,
        @SerializedName("replyPotential") val replyPotential: ReplyPotential? = null
) : Serializable
