/*
 * Carries purpose and vendor id lists, serialized by Gson under capitalized JSON keys.
 */
package dk.dallatec.androidutil.gdpr.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ConsentStringRequest(
        @SerializedName("PurposeIds") val purposeIds: List<Int>,
        @SerializedName("VendorIds") val vendorIds: List<Int>): Serializable
