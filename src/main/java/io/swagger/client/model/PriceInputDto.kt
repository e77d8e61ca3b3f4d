/*
 * Gson-mapped price input with one mutable, nullable Int price, null by default.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PriceInputDto (

  @SerializedName("price")
  var price: Int? = null

) : Serializable
