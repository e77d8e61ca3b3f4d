/*
 * Maps a list index to its key by passing the index and that image to key.
 */
package com.oblera.nmp.realestate.itempage.screens

private class VerticalImagesItemKey(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<VisualVerticalImage>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key.invoke(index, items[index])
}
