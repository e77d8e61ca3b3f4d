package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Section
 */
data class Section (

  @SerializedName("sectiongroup") val sectiongroup: SectionGroup? = null,
  @SerializedName("id") val id: Int? = null,
  @SerializedName("localized-name") val localizedName: String? = null,
  @SerializedName("hits") val hits: Long? = null,
  @SerializedName("priority") val priority: Int? = null
): Serializable
