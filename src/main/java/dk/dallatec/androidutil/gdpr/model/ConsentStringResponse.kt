/*
 * Holds a consent reply read by Gson: version, encoded string, custom purpose ids and save date.
 */
package dk.dallatec.androidutil.gdpr.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * Only dateSaved is a var, and it is nullable.
 */
data class ConsentStringResponse(
        @SerializedName("Version") val version: Int,
        @SerializedName("EncodedConsentString") val encodedConsentString: String,
        @SerializedName("ConsentedCustomPurposes") val consentedCustomPurposes: List<Int>,
        @SerializedName("DateSaved") var dateSaved: Date?): Serializable
