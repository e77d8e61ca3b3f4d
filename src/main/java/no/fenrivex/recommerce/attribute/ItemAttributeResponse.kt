/*
 * Pairs the attribute list with its category, mapped by Jackson from the keys attributes and
 * category.
 */
package no.fenrivex.recommerce.attribute

import com.fasterxml.jackson.annotation.JsonProperty
import no.fenrivex.recommerce.category.Category

data class ItemAttributeResponse(
    @field:JsonProperty("attributes") val attributes: List<ItemAttribute>,
    @field:JsonProperty("category") val category: Category
)
