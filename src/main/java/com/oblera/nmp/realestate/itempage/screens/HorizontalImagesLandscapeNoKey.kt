package com.oblera.nmp.realestate.itempage.screens

import no.fenrivex.objectpage.gallery.GalleryData

/**
 * Default content type for the items: returns null for every item.
 */
internal object HorizontalImagesLandscapeNoKey : (GalleryData) -> Nothing? {
    /**
     * Every item gets null, so all items share one content type.
     */
    override fun invoke(item: GalleryData): Nothing? = null
}
