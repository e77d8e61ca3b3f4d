/*
 * Bundles features, purposes, vendors, the ids the user has selected and the page text to show.
 */
package dk.dallatec.androidutil.gdpr.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only the two selection lists are var, so a new selection can be assigned after parsing while the
 * other fields stay fixed.
 */
data class VendorListForUser(
    @SerializedName("Features") val features: List<Feature>,
    @SerializedName("Purposes") val purposes: List<Purpose>,
    @SerializedName("Vendors") val vendors: List<Vendor>,
    @SerializedName("SelectedPurposeIds") var selectedPurposeIds: List<Int>,
    @SerializedName("SelectedVendorIds") var selectedVendorIds: List<Int>,
    @SerializedName("PageText") val pageText: PageText
) : Serializable
