/*
 * Holds one state record read from JSON through Gson, with display labels, prefixes for analytics
 * events, a numeric id and flags for which actions the state allows. Every property is nullable
 * and starts as null, so a key missing from the payload leaves that field null.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Each Boolean flag has three values: true, false, or null when the key was not sent. Data class
 * equality and hashCode compare all fourteen properties. Serializable holds because every property
 * is a String, Boolean or Int.
 */
data class SyiStateDto(
        @SerializedName("gaActionPrefix")
        val gaActionPrefix: String? = null,
        @SerializedName("gaPageViewPrefix")
        val gaPageViewPrefix: String? = null,
        @SerializedName("screenName")
        val screenName: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("canActivate")
        val canActivate: Boolean? = null,
        @SerializedName("canDeactivate")
        val canDeactivate: Boolean? = null,
        @SerializedName("canDelete")
        val canDelete: Boolean? = null,
        @SerializedName("canEdit")
        val canEdit: Boolean? = null,
        @SerializedName("canExpire")
        val canExpire: Boolean? = null,
        @SerializedName("canPublish")
        val canPublish: Boolean? = null,
        @SerializedName("canRepost")
        val canRepost: Boolean? = null,
        @SerializedName("hasBeenEdited")
        val hasBeenEdited: Boolean? = null,
        @SerializedName("hasBeenReposted")
        val hasBeenReposted: Boolean? = null,
        @SerializedName("id")
        val id: Int? = null
) : Serializable
