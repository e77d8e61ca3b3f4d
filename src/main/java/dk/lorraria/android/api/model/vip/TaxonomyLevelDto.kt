/*
 * One taxonomy level, holding its id and name as strings.
 */
package dk.lorraria.android.api.model.vip

import com.google.gson.annotations.SerializedName

data class TaxonomyLevelDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
