/*
 * Pairs an id with a text string; equality compares both.
 */
package no.fenrivex.suggestions.model.shared

data class LabelUi(
    val id: String,
    val text: String,
)
