/*
 * Describes one product by its type, display, state and price, with an optional product id.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * State is the only var here, and data-class equality and hash codes include it, so changing it
 * changes both.
 */
data class SyiProductDto2 (

  @SerializedName("productId")
  val productId: Int? = null,
  @SerializedName("type")
  val type: EnumDtoSyiProductType,
  @SerializedName("display")
  val display: SyiProductDisplay,
  @SerializedName("state")
  var state: SyiProductStateImpl,
  @SerializedName("price")
  val price: SyiPrice

) : Serializable
