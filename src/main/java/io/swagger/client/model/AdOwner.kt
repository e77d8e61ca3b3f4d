/*
 * Holds the seller and owner details of an ad, read from JSON through hyphenated Gson field names;
 * every field is nullable and defaults to null.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The owner type comes in as a number, while all other owner fields are text.
 */
data class AdOwner(
    @SerializedName(value = "ad-sellerid")
    val adSellerid: String? = null,
    @SerializedName(value = "ad-ownerid")
    val adOwnerid: String? = null,
    @SerializedName(value = "ad-ownertype")
    val adOwnertype: Int? = null,
    @SerializedName(value = "ad-owner-displayname")
    val adOwnerDisplayname: String? = null,
    @SerializedName(value = "type")
    val type: String? = null,
    @SerializedName(value = "profile-image-url")
    val profileImageUrl: String? = null,
) : Serializable
