/*
 * Groups the section, category and classification levels of a taxonomy, each an id and name pair
 * mapped by Gson.
 */
package dk.lorraria.android.api.model.vip

import com.google.gson.annotations.SerializedName

data class TaxonomyDto(
    @SerializedName("section")
    val section: TaxonomyLevelDto,
    @SerializedName("category")
    val category: TaxonomyLevelDto,
    @SerializedName("classification")
    val classification: TaxonomyLevelDto
)
