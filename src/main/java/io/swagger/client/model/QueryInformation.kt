/*
 * Groups optional search criteria, made up of classification, category, section and a search word,
 * under matching JSON keys.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property defaults to null, so no arguments are required.
 */
data class QueryInformation (
    @SerializedName("classification")
    val classification: Classification? = null,
    @SerializedName("category")
    val category: Category? = null,
    @SerializedName("section")
    val section: Section? = null,
    @SerializedName("searchWord")
    val searchWord: String? = null
) : Serializable {

}
