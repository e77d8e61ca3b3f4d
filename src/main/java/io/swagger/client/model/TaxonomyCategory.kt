/*
 * Maps one taxonomy category and its classifications from JSON.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON key "localized-name" has a hyphen, so it is mapped explicitly.
 */
data class TaxonomyCategory(
        @SerializedName("classifications")
        val classifications: List<TaxonomyClassification> = ArrayList(),
        @SerializedName("id")
        val id: Int,
        @SerializedName("localized-name")
        val localizedName: String
) : Serializable
