/*
 * Draws one floor plan image in a horizontal lazy row, with a width chosen so the image keeps its
 * aspect ratio at the row's pixel height. The item at the index is read from the list, and its URL
 * is mapped through the image cache to the URL that is actually loaded. The photo is wrapped in a
 * shared element keyed on the item's original URL, so it can animate within the given shared
 * transition and animated visibility scopes. A click passes the tapped item to the callback.
 */
package com.oblera.nmp.realestate.itempage.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import com.oblera.nmp.realestate.itempage.screens.imageloading.FloorplanImageLoader
import com.oblera.nmp.warp.theme.WarpTheme

import kotlinx.collections.immutable.ImmutableMap

import no.fenrivex.objectpage.gallery.GalleryData

/** Item content for the horizontal row of floor plan images; width follows the image's aspect ratio */
internal class HorizontalImagesItem(
    private val items: List<GalleryData>,
    private val imageCache: ImmutableMap<String, String>,
    private val rowHeightPx: Float,
    private val density: Density,
    private val sharedTransitionScope: SharedTransitionScope,
    private val animationScope: AnimatedVisibilityScope,
    private val onRoomImageClicked: (GalleryData) -> Unit,
    private val imageLoader: FloorplanImageLoader
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(lazyListScope: LazyItemScope, index: Int) {
        val floorplan = items[index]
        // getValue throws NoSuchElementException when the cache has no entry for the item's URL,
        // so every item in the list needs one.
        val floorplanImageUrl = imageCache.getValue(floorplan.url)
        // Width divided by height. It is null when either dimension is missing or the height is not
        // positive.
        val rowScaleFactor = floorplan.width?.toFloat()?.let { width ->
            floorplan.height?.toFloat()?.takeIf { it > 0f }?.let { height -> width / height }
        }
        // For example, a 1200 by 800 image gives a factor of 1.5, so a 600 px row makes the item
        // 900 px wide, converted to dp with the density; with no factor the width falls back to
        // 300 dp.
        val itemSize = rowScaleFactor?.let {
            with(density) {
                (rowHeightPx * it).toDp()
            }
        } ?: 300.dp
        with(sharedTransitionScope) {
            // The clip comes before clickable, so the ripple stays inside the rounded corners. The
            // click lambda is remembered per callback and item, so it keeps the same instance
            // across recompositions until either changes.
            FloorplanPhoto(
                modifier = Modifier
                    .sharedElement(
                        rememberSharedContentState(key = floorplan.url),
                        animatedVisibilityScope = animationScope
                    )
                    .fillMaxHeight()
                    .width(itemSize)
                    .clip(RoundedCornerShape(WarpTheme.dimensions.borderRadius3))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = remember(onRoomImageClicked, floorplan) {
                            { onRoomImageClicked(floorplan) }
                        }
                    ),
                image = floorplanImageUrl,
                contentScale = ContentScale.FillHeight,
                backgroundColor = Color.Transparent,
                imageLoader = imageLoader
            )
        }
    }
}
