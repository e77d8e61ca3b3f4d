/*
 * Jackson-mapped attribute with a name, a label, a nullable value of any type, and options that
 * may be null.
 */
package no.fenrivex.recommerce.attribute

import com.fasterxml.jackson.annotation.JsonProperty

data class ItemAttribute(
    @field:JsonProperty("name") val name: String,
    @field:JsonProperty("type") val type: AttributeType,
    @field:JsonProperty("value") val value: Any?,
    @field:JsonProperty("label") val label: String,
    @field:JsonProperty("options") val options: List<AttributeOption>?,

    ) {
    /**
     * Jackson matches these constants by their exact names.
     */
    enum class AttributeType {
        TEXT,
        BOOLEAN,
        NUMBER,
        SELECT,
        LIST
    }
}
