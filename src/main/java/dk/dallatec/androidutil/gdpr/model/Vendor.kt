/*
 * Describes one vendor by id, name, policy URL and lists of ids.
 */
package dk.dallatec.androidutil.gdpr.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only featureIds is declared nullable, so a missing FeatureIds key is expected to arrive as null.
 */
data class Vendor(
    @SerializedName("Id") val id: Int,
    @SerializedName("Name") val name: String,
    @SerializedName("PolicyUrl") val policyUrl: String,
    @SerializedName("PurposeIds") val purposeIds: List<Int>,
    @SerializedName("FeatureIds") val featureIds: List<Int>?,
    @SerializedName("LegIntPurposeIds") val legIntPurposeIds: List<Int>
) : Serializable
