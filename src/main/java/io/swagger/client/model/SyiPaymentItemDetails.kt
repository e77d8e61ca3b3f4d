/*
 * Holds the content of a payment item's detail page: a page title, body text, a list of item
 * displays and a footer title and text.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so a Kotlin caller can build it with no arguments, leaving the
 * texts null and items empty.
 */
data class SyiPaymentItemDetails (

  @SerializedName("pageTitle")
  val pageTitle: String? = null,
  @SerializedName("text")
  val text: String? = null,
  @SerializedName("items")
  val items: List<SyiPaymentItemDisplay> = ArrayList(),
  @SerializedName("footerTitle")
  val footerTitle: String? = null,
  @SerializedName("footerText")
  val footerText: String? = null

) : Serializable
