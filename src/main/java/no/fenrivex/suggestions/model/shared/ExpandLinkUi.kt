/*
 * Holds a link's path, text and uuid, plus optional params mapping each key to a list of values.
 */
package no.fenrivex.suggestions.model.shared

data class ExpandLinkUi(
    val params: Map<String, List<String>>?,
    val path: String,
    val text: String,
    val uuid: String,
)
