/*
 * Describes an item by id, name and description, mapped from capitalized JSON keys through Gson.
 */
package dk.dallatec.androidutil.gdpr.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Feature(
        @SerializedName("Id") val id: Int,
        @SerializedName("Name") val name: String,
        @SerializedName("Description") val description: String): Serializable
