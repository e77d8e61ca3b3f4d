/*
 * Holds a company, a consent string and selected custom purpose ids, serialized under the
 * PascalCase names in SerializedName.
 */
package dk.dallatec.androidutil.gdpr.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VendorListRequest(
    @SerializedName("Company") val company: String,
    @SerializedName("ConsentString") val consentString: String,
    @SerializedName("SelectedCustomPurposeIds") val selectedCustomPurposeIds: List<Int>
) : Serializable
