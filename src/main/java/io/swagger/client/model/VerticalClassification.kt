package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * VerticalClassification holds title and id of a classification
 */

data class VerticalClassification (

  /* Holds the id */
  @SerializedName("id")
  val id: Int? = null,

  /* Holds whether object is selected or not */
  @SerializedName("selected")
  val selected: Boolean? = null,

  /* Holds the id of section */
  @SerializedName("sectionId")
  val sectionId: Int? = null,

  /* Holds the id of category */
  @SerializedName("categoryId")
  val categoryId: Int? = null,

  /* Holds the title */
  @SerializedName("displayName")
  val displayName: String? = null
) : Serializable
