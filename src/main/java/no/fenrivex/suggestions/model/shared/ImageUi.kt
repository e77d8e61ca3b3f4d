/*
 * Holds an image's width, height, url and path, each of which may be null.
 */
package no.fenrivex.suggestions.model.shared

data class ImageUi(
    val height: Int?,
    val width: Int?,
    val url: String?,
    val path: String?,
)
