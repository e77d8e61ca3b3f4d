/*
 * Top level of the taxonomy tree. A section holds categories, and each category holds
 * classifications.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Marketing data is optional and may be null. When classifications are not passed from Kotlin,
 * they default to an empty list.
 */
data class TaxonomySection(
        @SerializedName("categories")
        val categories: List<TaxonomyCategory> = ArrayList(),
        @SerializedName("marketing")
        val marketing: SectionMarketing? = null,
        @SerializedName("id")
        val id: Int,
        @SerializedName("localized-name")
        val localizedName: String
) : Serializable
