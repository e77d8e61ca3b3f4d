/*
 * Describes one front-page channel listing, with each property mapped to its annotated JSON key.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is a nullable var that defaults to null, so an instance can start empty and be
 * filled in later; because equals and hashCode use these values, changing one on an instance
 * stored in a HashSet or used as a map key breaks lookup.
 */
data class FrontPageChannelListing (

  @SerializedName("id")
  var id: kotlin.String? = null,
  @SerializedName("imageUrl")
  var imageUrl: kotlin.String? = null,
  @SerializedName("displayText")
  var displayText: kotlin.String? = null,
  @SerializedName("listingUrl")
  var listingUrl: kotlin.String? = null,
  @SerializedName("price")
  var price: Money? = null,
  @SerializedName("type")
  var type: kotlin.String? = null,
  @SerializedName("title")
  var title: kotlin.String? = null,
  @SerializedName("description")
  var description: kotlin.String? = null,
  @SerializedName("actionUrl")
  var actionUrl: kotlin.String? = null,
  @SerializedName("backgroundColor")
  var backgroundColor: ItemColor? = null

) : Serializable
