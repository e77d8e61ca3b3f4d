/*
 * Describes one category by integer id and localized name; Gson reads the name from the hyphenated
 * JSON key localized-name, not localizedName.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TaxonomyClassification(

    /* Category ID.  */
    @SerializedName("id")
    val id: Int,

    /* Localized name of the category.  */
    @SerializedName("localized-name")
    val localizedName: String): Serializable {
    override fun toString(): String {
        return "TaxonomyClassification(id=$id, localizedName=$localizedName)"
    }
}
