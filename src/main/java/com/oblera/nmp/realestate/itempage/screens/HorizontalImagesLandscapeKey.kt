/*
 * Gives the stable lazy list key for an index by applying the key function to that item.
 */
package com.oblera.nmp.realestate.itempage.screens

import no.fenrivex.objectpage.gallery.GalleryData

internal class HorizontalImagesLandscapeKey(
    private val key: (GalleryData) -> Any,
    private val items: List<GalleryData>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
