/*
 * Draws one floor plan image in the landscape row. It looks up the item at the index, resolves its
 * URL through the image cache and fills the row's height with the photo. Unlike
 * HorizontalImagesItem it has no shared element transition and no fixed fallback width: when no
 * ratio is known, no aspect ratio modifier is added and the photo sets its own width. A click
 * hands the item to the callback.
 */
package com.oblera.nmp.realestate.itempage.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

import com.oblera.nmp.realestate.itempage.screens.imageloading.FloorplanImageLoader
import com.oblera.nmp.warp.theme.WarpTheme

import kotlinx.collections.immutable.ImmutableMap

import no.fenrivex.composemodifier.thenIfNonNull
import no.fenrivex.objectpage.gallery.GalleryData

/**
 * Item content for the landscape row of floor plan images.
 * Applies the image's own aspect ratio when its width and height are known and positive.
 */
internal class HorizontalImagesLandscapeItem(
    private val items: List<GalleryData>,
    private val imageCache: ImmutableMap<String, String>,
    private val onRoomImageClicked: (GalleryData) -> Unit,
    private val imageLoader: FloorplanImageLoader,
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(lazyListScope: LazyItemScope, index: Int) {
        val floorplan = items[index]
        // getValue throws when the cache lacks the item's URL, so each listed item needs an entry.
        val floorplanImageUrl = imageCache.getValue(floorplan.url)
        // Remembered per width and height, so the ratio is only recomputed when they change. For
        // example, 1600 by 900 gives about 1.78, while a null or non-positive side gives null.
        val imageAspectRatio =
            remember(floorplan.width, floorplan.height) {
                val w = floorplan.width
                val h = floorplan.height
                if (w != null && h != null && w > 0 && h > 0) {
                    w.toFloat() / h.toFloat()
                } else {
                    null
                }
            }

        // The clip comes before clickable, so the ripple is cut to the rounded corners.
        FloorplanPhoto(
            modifier =
                Modifier
                    .fillMaxHeight()
                    .thenIfNonNull(imageAspectRatio) { ratio -> aspectRatio(ratio) }
                    .clip(RoundedCornerShape(WarpTheme.dimensions.borderRadius3))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = remember(onRoomImageClicked, floorplan) {
                            { onRoomImageClicked(floorplan) }
                        },
                    ),
            image = floorplanImageUrl,
            contentScale = ContentScale.FillHeight,
            backgroundColor = Color.Transparent,
            imageLoader = imageLoader,
        )
    }
}
