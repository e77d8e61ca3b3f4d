/*
 * Fills a bottom sheet's column with content chosen by the current value of modalContent: viewing
 * content for a calendar, a room's floor plan images for a floor plan, and nothing when empty.
 * Both content branches write the measured image height into sheetPeekHeight. In the floor plan
 * branch, that write re-keys the effects that open, close and resize the sheet through
 * scaffoldState. Room image URLs are resolved once per room and width. The floor plan branch owns
 * an image cache that lives only while that branch stays composed.
 */
package com.oblera.nmp.realestate.itempage.screens

import android.content.res.Configuration
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

import com.oblera.nmp.realestate.itempage.overview.model.OverviewState
import com.oblera.nmp.realestate.itempage.screens.imageloading.FloorplanImageLoader
import com.oblera.nmp.realestate.itempage.screens.model.ViewingActionsUI
import com.oblera.nmp.warp.theme.WarpTheme

import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import no.fenrivex.android.sdk.UrlResolver
import no.fenrivex.objectpage.gallery.GalleryData

/**
 * Being a composable ColumnScope function type, an instance can be passed directly as sheet
 * content; all state it reads or writes is owned by the caller and shared through the MutableState
 * parameters.
 */
internal class OverviewBottomSheetContent(
    private val overviewState: OverviewState.Success,
    private val viewingActions: ViewingActionsUI,
    private val density: Density,
    private val scaffoldState: BottomSheetScaffoldState,
    private val maxHeight: Dp,
    private val scope: CoroutineScope,
    private val handleHeight: Dp,
    private val onRoomImageClicked: (GalleryData) -> Unit,
    private val maxWidth: Dp,
    private val modalContent: MutableState<ModalContent>,
    private val sheetPeekHeight: MutableState<Dp>,
    private val boxWithConstraintsScope: BoxWithConstraintsScope
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        val height = sheetPeekHeight
        // Reading modalContent.value here subscribes this composition to it, so changing the modal
        // content recomposes the sheet into another branch.
        when (val modalContentValues = modalContent.value) {
            is ModalContent.Calendar -> {
                // Peek height is the handle plus the reported image height converted from pixels,
                // e.g. handleHeight 24.dp plus 300 px at density 2 gives 24 + 150 = 174.dp.
                ViewingContent(overviewState, viewingActions) { imageHeight ->
                    sheetPeekHeight.value = handleHeight + with(density) { imageHeight.toDp() }
                }
            }
            is ModalContent.Floorplan -> {
                // Key to saved instance state to allow orientation changes
                val floorplanModal = modalContentValues
                // Saveable so the expanded flag survives orientation changes and process
                // recreation.
                val floorplanSheetAnimationState =
                    rememberSaveable { mutableStateOf(FloorplanAnimState(false)) }

                // Launched for open/close sheet
                LaunchedEffect(key1 = height.value, key2 = floorplanModal.room) {
                    floorplanSheetEffect(scaffoldState = scaffoldState)
                }

                // Split up screen constraints to individual types
                val localDensity = LocalDensity.current
                // Uses the enclosing box's constraint width, not the maxWidth parameter, to size
                // image requests in pixels.
                val maxWidthPx = with(localDensity) { boxWithConstraintsScope.maxWidth.toPx() }.toInt()

                // Keyed on room and pixel width, so rotating the screen or picking another room
                // rebuilds the map, whose keys are each image's original URL and whose values are
                // the width-resolved URL.
                val roomImageUrls = remember(floorplanModal.room, maxWidthPx) {
                    floorplanModal.room.images.associate {
                        it.url to UrlResolver(
                            it.url,
                            UrlResolver.AddUrlDim.WIDTH
                        ).resolveUrl(
                            maxWidthPx, maxWidthPx
                        )
                    }.toImmutableMap()
                }

                // Clear the internal image cache on dispose
                val floorplanImageCache = remember { FloorplanImageLoader() }
                // Keyed on Unit, so eviction runs only when this branch leaves composition, e.g.
                // when the modal content switches away from a floor plan.
                DisposableEffect(key1 = Unit) {
                    onDispose {
                        floorplanImageCache.evictAll()
                    }
                }

                // Recomputes the sheet height whenever the sheet state or its bounds change
                LaunchedEffect(
                    scaffoldState.bottomSheetState,
                    sheetPeekHeight.value,
                    maxHeight,
                    localDensity
                ) {
                    // Restarts whenever the sheet state, peek height, available height or density
                    // changes, keeping the sheet height in step with image loading.
                    floorplanSheetHeightEffect(
                        scaffoldState = scaffoldState,
                        maxHeight = maxHeight,
                        localDensity = localDensity,
                        sheetPeekHeight = sheetPeekHeight,
                        floorplanSheetAnimationState = floorplanSheetAnimationState
                    )
                }

                val config = LocalConfiguration.current
                val room = floorplanModal.room
                // We need to show the label on UI, so measure it to find the required height
                val height = rememberTextMeasurer().measure(
                    room.roomLabel,
                    style = WarpTheme.typography.title2
                )
                // The room label's rendered height, in Dp, is passed as the offset from the top so
                // images start below the label.
                val distFromTop = with(localDensity) { height.size.height.toDp() }

                // Landscape and portrait use different lists and different toggle functions; both
                // report loaded image height back into sheetPeekHeight, which restarts the effects
                // above.
                if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    FloorplanLandscapeImageList(
                        floorplanModal = floorplanModal,
                        landscapeSheetToggle = {
                            scope.launch {
                                // The toggle is launched in the caller's scope because it is
                                // suspending and click handlers are not.
                                landscapeSheetToggle(scaffoldState)
                            }
                        },
                        handleHeight = handleHeight,
                        onFloorplanImageLoadingFinished = {
                            sheetPeekHeight.value = it
                        },
                        onRoomImageClicked = onRoomImageClicked,
                        distFromTop = distFromTop,
                        urlMap = roomImageUrls,
                        floorplanImageCache = floorplanImageCache
                    )
                } else {
                    // The portrait list receives the saved expanded flag as isPeeking, which the
                    // height effect updates.
                    FloorplanImageList(
                        floorplanModal = floorplanModal,
                        isPeeking = floorplanSheetAnimationState.value.isExpanded,
                        handleHeight = handleHeight,
                        onPeekingToggleClicked = {
                            scope.launch {
                                portraitSheetToggle(scaffoldState)
                            }
                        },
                        onFloorplanImageLoadingFinished = {
                            sheetPeekHeight.value = it
                        },
                        onRoomImageClicked = onRoomImageClicked,
                        maxWidth = maxWidth,
                        distFromTop = distFromTop,
                        urlMap = roomImageUrls,
                        floorplanImageCache = floorplanImageCache
                    )
                }
            }
            // No sheet content is drawn for the empty case.
            ModalContent.Empty -> {}
        }
    }

}
