/*
 * Renders one image row of a lazy vertical floorplan gallery, picked by index from the items list,
 * with its local path looked up in the image cache. The row's width and height set its aspect
 * ratio when both are known. The image joins a shared-element transition keyed by its url, so it
 * can animate to or from another element with the same key. A tap passes the item to
 * onRoomImageClicked. A trailing spacer adds bottom space only after the last room image.
 */
package com.oblera.nmp.realestate.itempage.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.oblera.nmp.realestate.itempage.screens.imageloading.FloorplanImageLoader
import com.oblera.nmp.warp.theme.WarpTheme
import kotlinx.collections.immutable.ImmutableMap
import no.fenrivex.composemodifier.thenIf
import no.fenrivex.composemodifier.thenIfComposable
import no.fenrivex.composemodifier.thenIfNonNull
import no.fenrivex.objectpage.gallery.GalleryData

@Suppress("MagicNumber")
internal class VerticalImagesItemContent(
    private val items: List<GalleryData>,
    private val imageCache: ImmutableMap<String, String>,
    private val thisVerticalImages: SharedTransitionScope,
    private val animationScope: AnimatedVisibilityScope,
    private val onRoomImageClicked: (GalleryData) -> Unit,
    private val imageLoader: FloorplanImageLoader,
    private val content: ModalContent.Floorplan
) {

    /**
     * Called once per lazy list row. The index must be valid for items, or items[index] throws.
     */
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        // getValue throws if the item's url has no entry, so every url in items must already be a
        // key in imageCache before the row is composed.
        val imagePath = imageCache.getValue(item.url)
        // Aspect ratio is only known when both dimensions are positive
        val aspectRatio = remember(item.width, item.height) {
            val width = item.width
            val height = item.height
            if (width != null && height != null && width > 0 && height > 0) {
                // For example, width 1200 and height 800 give 1.5, so the row is 1.5 times as wide
                // as it is tall.
                width.toFloat() / height
            } else {
                null
            }
        }
        with(thisVerticalImages) {
            // Keyed by the url, so the matching element in the other visibility state must use the
            // same url for the transition to connect.
            val sharedContentState =
                rememberSharedContentState(item.url)
            // aspectRatio is applied before sharedElement, so the shared bounds already have the
            // image's proportions. Without a ratio, the height comes from the image content alone.
            val sharedAndAnimatedModifier = Modifier
                .fillMaxWidth()
                .thenIfNonNull(aspectRatio) { Modifier.aspectRatio(it) }
                .thenIf(aspectRatio == null) { Modifier }
                .sharedElement(sharedContentState, animationScope)
            // The corners are clipped after the shared-element modifier, so the rounding applies
            // inside the animated bounds.
            val modifier = sharedAndAnimatedModifier
                .clip(shape = RoundedCornerShape(WarpTheme.dimensions.borderRadius3))
            // FillBounds is used when the ratio is known, because the box already matches the
            // image's proportions and stretching cannot distort it. Crop is used otherwise, to
            // fill the box without distortion.
            FloorplanPhoto(
                modifier = modifier.clickable(indication = ripple(
                    bounded = true,
                ),
                    interactionSource = remember {
                        // Remembered so the ripple keeps the same interaction state across
                        // recompositions.
                        MutableInteractionSource()
                    },
                    onClick = {
                        onRoomImageClicked(item)
                    },
                ),
                imagePath = imagePath,
                contentScale = if (aspectRatio != null) ContentScale.FillBounds else ContentScale.Crop,
                placeholderColor = Color.Transparent,
                imageLoader = imageLoader
            )
        }
        // The spacer gets a 16dp height only when index is the last index of content.room.images.
        // Otherwise it has no size modifier and takes no space.
        Spacer(
            modifier = Modifier.thenIfComposable(
                index == content.room.images.lastIndex
            ) { Modifier.height(16.dp) },
        )
    }
}
