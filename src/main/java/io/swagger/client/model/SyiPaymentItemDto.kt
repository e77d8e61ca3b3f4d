/*
 * Pairs one payment item's display and price with an optional id and an optional detail page.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Display and price have no defaults, so a Kotlin caller must always pass both.
 */
data class SyiPaymentItemDto (

  @SerializedName("id")
  val id: Int? = null,
  @SerializedName("display")
  val display: SyiPaymentItemDisplay,
  @SerializedName("price")
  val price: SyiPrice,
  @SerializedName("details")
  val details: SyiPaymentItemDetails? = null

) : Serializable
