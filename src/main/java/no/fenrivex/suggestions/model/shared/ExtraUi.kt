/*
 * Pairs an id and label with a list of string values.
 */
package no.fenrivex.suggestions.model.shared

data class ExtraUi(
    val id: String,
    val label: String,
    val values: List<String>,
)
