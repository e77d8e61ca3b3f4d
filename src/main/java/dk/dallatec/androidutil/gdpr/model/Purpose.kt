/*
 * Describes one purpose by numeric id, name, description and related links, using the JSON names
 * in SerializedName.
 */
package dk.dallatec.androidutil.gdpr.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Purpose(
    @SerializedName("Id") val id: Int,
    @SerializedName("Name") val name: String,
    @SerializedName("Description") val description: String,
    @SerializedName("Links") val links: List<SimpleHyperLink>
) : Serializable
