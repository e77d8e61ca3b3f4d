/*
 * Wraps one integer version, read by Gson from the Version key.
 */
package dk.dallatec.androidutil.gdpr.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ConsentVersion(
        @SerializedName("Version") val version: Int): Serializable
