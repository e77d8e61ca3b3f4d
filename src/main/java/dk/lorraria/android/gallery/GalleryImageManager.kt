/*
 * Process-wide holder of the gallery's images and the index to open on.
 */
package dk.lorraria.android.gallery

object GalleryImageManager {
    var images: List<String> = listOf()
    var selectedImageIndex = 0
}
