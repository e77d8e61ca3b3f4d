/*
 * Holds how many global and matrix filters to display, read from the annotated JSON keys.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both counts must be given; there are no defaults.
 */
data class DisplayConfig (

  @SerializedName("numberOfGloablFiltersToShow")
  val numberOfGloablFiltersToShow: kotlin.Int,
  @SerializedName("numberOfMatrixFiltersToShow")
  val numberOfMatrixFiltersToShow: kotlin.Int

) : Serializable
