package com.oblera.nmp.realestate.itempage.screens

/**
 * Maps a list index to a content type for the vertical images.
 */
private class VerticalImagesContentType(
    private val items:
        List<VisualVerticalImage>
) : (Int) -> Any? {
    // Items have no content type; the lookup only checks the index bounds.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
