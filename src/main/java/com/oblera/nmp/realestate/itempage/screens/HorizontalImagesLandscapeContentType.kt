/*
 * Returns the content type for a landscape row index by applying the function to that item.
 */
package com.oblera.nmp.realestate.itempage.screens

import no.fenrivex.objectpage.gallery.GalleryData

internal class HorizontalImagesLandscapeContentType(
    private val contentType: (GalleryData) -> Any?,
    private val items: List<GalleryData>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
