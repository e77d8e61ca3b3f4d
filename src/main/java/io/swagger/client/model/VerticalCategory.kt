package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * VerticalCategory holds title and category id of a category
 */

data class VerticalCategory (

  /* Holds the id */
  @SerializedName("id")
  val id: Int? = null,

  /* Holds the id of section */
  @SerializedName("sectionId")
  val sectionId: Int? = null,

  /* Holds whether object is selected or not. */
  @SerializedName("selected")
  val selected: Boolean? = null,

  /* Holds the title */
  @SerializedName("displayName")
  val displayName: String? = null
) : Serializable
