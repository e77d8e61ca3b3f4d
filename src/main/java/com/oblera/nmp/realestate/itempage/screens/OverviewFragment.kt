/*
 * Builds the overview screen of a real-estate item page on a bottom sheet scaffold: the scaffold
 * body holds the page itself, and the sheet shows either a viewings calendar or the photos of one
 * floorplan room. A saveable modalContent value picks the sheet content. Page clicks set it
 * together with a pending flag, and effects call show() on the sheet only once flag and content
 * agree. Sheet children measure themselves through MeasureHeight and report a peek height, which
 * the interactive floorplan also reuses as its row height. Room photos are drawn by URL through a
 * shared FloorplanImageLoader after being mapped through the state's floorplan image cache; in
 * portrait they switch between a row and a column with a shared-element animation.
 */
@file:OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)

package com.oblera.nmp.realestate.itempage.screens

import android.content.Context
import android.content.res.Configuration
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.oblera.nmp.realestate.itempage.R
import com.oblera.nmp.realestate.itempage.overview.model.InteractiveFloorplanUI
import com.oblera.nmp.realestate.itempage.overview.model.OverviewLocation
import com.oblera.nmp.realestate.itempage.overview.model.OverviewState
import com.oblera.nmp.realestate.itempage.overview.model.PoiMarkerUI
import com.oblera.nmp.realestate.itempage.overview.model.Tab
import com.oblera.nmp.realestate.itempage.overview.model.TravelTypeUI
import com.oblera.nmp.realestate.itempage.overview.ui.InteractiveFloorplan
import com.oblera.nmp.realestate.itempage.overview.ui.OverviewMap
import com.oblera.nmp.realestate.itempage.overview.ui.PoiGroup
import com.oblera.nmp.realestate.itempage.overview.ui.VerticalGallery
import com.oblera.nmp.realestate.itempage.screens.components.RealEstateViewings
import com.oblera.nmp.realestate.itempage.screens.imageloading.FloorplanImageLoader
import com.oblera.nmp.realestate.itempage.screens.model.ViewingActionsUI
import com.oblera.nmp.warp.components.WarpState
import com.oblera.nmp.warp.components.WarpText
import com.oblera.nmp.warp.components.WarpTextStyle
import com.oblera.nmp.warp.theme.WarpTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import no.fenrivex.android.Feature
import no.fenrivex.android.FeatureToggles
import no.fenrivex.android.track.PulseVerticalHelper
import no.fenrivex.composemodifier.thenIf
import no.fenrivex.composemodifier.thenIfNonNull
import no.fenrivex.kotlinext.isNotNullOrEmpty
import no.fenrivex.objectpage.gallery.GalleryData

/**
 * Wires the page content into the body of a BottomSheetScaffold and owns all sheet state: what the
 * sheet shows, its peek height and the pending-open flags. Callbacks from OverviewPage change that
 * state, and the LaunchedEffects below turn the changes into show() and hide() calls on the sheet.
 * The other callbacks are passed through unchanged to the page and to the sheet children.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
internal fun Overview(
    overviewState: OverviewState.Success,
    selectedTab: Tab,
    map: OverviewMap,
    onTabClicked: (Tab) -> Unit,
    onImageClicked: (Int, GalleryData) -> Unit,
    onRoomImageClicked: (GalleryData) -> Unit,
    onRoomClicked: (Int, Int) -> Unit,
    onFullyExpanded: () -> Unit,
    goBack: () -> Unit,
    share: () -> Unit,
    onSelectedPoiType: (PoiGroup) -> Unit,
    onLongSelectedPoiType: (PoiGroup) -> Unit,
    onSelectedPreferredTravelType: (TravelTypeUI) -> Unit,
    onDirections: (OverviewLocation) -> Unit,
    onClearPreferredTravelType: () -> Unit,
    onMarkerSelected: (PoiMarkerUI) -> Unit,
    viewingActions: ViewingActionsUI,
) {
    // Chooses the sheet content. Empty gives the sheet a peek height of 0.dp and draws nothing in
    // it. rememberSaveable keeps the choice across activity recreation.
    var modalContent by rememberSaveable { mutableStateOf<ModalContent>(ModalContent.Empty) }
    val density = LocalDensity.current
    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = rememberModalBottomSheetState())
    val scope = rememberCoroutineScope()
    // True while the sheet is settled at, or moving towards, any value other than Hidden. Because
    // targetValue is checked too, this flips to true as soon as show() starts animating. It stays
    // true during a hide animation until the sheet settles at Hidden.
    val isSheetVisible by remember(scaffoldState.bottomSheetState) {
        derivedStateOf {
            val sheetState = scaffoldState.bottomSheetState
            sheetState.currentValue != SheetValue.Hidden || sheetState.targetValue != SheetValue.Hidden
        }
    }
    // Starts at 300.dp until a sheet child reports its measured height. Plain remember, so the
    // value goes back to 300.dp after recreation. It also serves as the row height of the
    // interactive floorplan in the page body.
    var sheetPeekHeight by remember { mutableStateOf(300.dp) }
    // Added to every measured sheet height, even though sheetDragHandle below draws nothing.
    val handleHeight = 12.dp
    // Pending flags mark that the sheet should be shown once modalContent holds the matching
    // content; each one is cleared only after show() returns.
    var pendingCalendarOpen by rememberSaveable { mutableStateOf(false) }
    var pendingOpenFloorplan by rememberSaveable { mutableStateOf(false) }
    // Skips the effect on the first composition
    var skipModalEffect by remember { mutableStateOf(true) }

    // Keyed on Unit, so this collector runs for as long as Overview stays composed. snapshotFlow
    // emits only on a change of value, so onFullyExpanded fires once each time the sheet newly
    // settles at Expanded, not on every recomposition.
    LaunchedEffect(Unit) {
        snapshotFlow { scaffoldState.bottomSheetState.currentValue }
            .filter { it == SheetValue.Expanded }
            .collect { onFullyExpanded() }
    }

    // Runs whenever modalContent changes and raises the matching pending flag. This covers content
    // set without going through the click callbacks, which already set the flag themselves.
    LaunchedEffect(modalContent) {
        // skipModalEffect uses plain remember, so it is true again on every new composition,
        // including after recreation with a restored modalContent.
        if (skipModalEffect) {
            skipModalEffect = false
            return@LaunchedEffect
        }

        // Only sets flags; the two effects below do the actual showing.
        when (modalContent) {
            is ModalContent.Calendar -> pendingCalendarOpen = true
            is ModalContent.Floorplan -> pendingOpenFloorplan = true
            // Empty needs no sheet, so no flag is raised.
            ModalContent.Empty -> Unit
        }
    }

    // Like skipModalEffect, this skips only the first run in each new composition.
    var skipCalendarEffect by remember { mutableStateOf(true) }
    // Restarts whenever the flag or the content changes. onViewingsClicked sets both in the same
    // frame, which leads to a single restart where both agree. show() suspends until its animation
    // ends and only then is the flag cleared. If modalContent changes meanwhile, this coroutine is
    // cancelled before clearing the flag.
    LaunchedEffect(pendingCalendarOpen, modalContent) {
        if (skipCalendarEffect) {
            skipCalendarEffect = false
            return@LaunchedEffect
        }
        // Copied into a local so that the smart cast in the check below holds for a delegated
        // state property.
        val currentModal = modalContent
        if (pendingCalendarOpen && currentModal is ModalContent.Calendar) {
            scaffoldState.bottomSheetState.show()
            pendingCalendarOpen = false
        }
    }

    // Same skip-first-run rule as skipCalendarEffect, kept separately for the floorplan sheet.
    var skipFloorplanEffect by remember { mutableStateOf(true) }
    // Mirrors the calendar effect for floorplan content. Each new room selection sets the flag
    // again, so picking another room while the sheet is open calls show() once more.
    LaunchedEffect(pendingOpenFloorplan, modalContent) {
        if (skipFloorplanEffect) {
            skipFloorplanEffect = false
            return@LaunchedEffect
        }
        val currentModal = modalContent
        if (pendingOpenFloorplan && currentModal is ModalContent.Floorplan) {
            scaffoldState.bottomSheetState.show()
            pendingOpenFloorplan = false
        }
    }

    // Leaving the FLOOR_PLAN tab hides any visible sheet, including the calendar. modalContent is
    // left as it is, so the peek height it selects still applies.
    LaunchedEffect(selectedTab, scaffoldState.bottomSheetState) {
        if (selectedTab != Tab.FLOOR_PLAN && scaffoldState.bottomSheetState.currentValue != SheetValue.Hidden) {
            scaffoldState.bottomSheetState.hide()
        }
    }

    // BoxWithConstraints provides the width that the portrait floorplan sheet uses to size its
    // photos.
    BoxWithConstraints(modifier = Modifier.background(WarpTheme.colors.background.default)) {
        // Fills the status bar area with the page background. zIndex 15 makes sure it is drawn
        // above the scaffold, which sits below it through statusBarsPadding.
        Box(
            modifier = Modifier
                .windowInsetsTopHeight(WindowInsets.statusBars)
                .background(WarpTheme.colors.background.default)
                .fillMaxWidth()
                .zIndex(15f),
        )

        // Copies the scope's maxWidth into a local before entering the scaffold's composable
        // lambdas, which need it as a plain value.
        val maxWidth = maxWidth
        // The calendar branch gets its height in pixels and adds handleHeight after converting to
        // Dp. The floorplan lists report Dp values that already include the handle. In both cases
        // the result becomes sheetPeekHeight, which is then used as the scaffold's peek height
        // whenever content is not Empty.
        BottomSheetScaffold(
            sheetContent = {
                when (val content = modalContent) {
                    is ModalContent.Calendar -> ViewingContent(
                        state = overviewState,
                        viewingActions = viewingActions,
                    ) { height ->
                        sheetPeekHeight = with(density) { height.toDp() } + handleHeight
                    }

                    is ModalContent.Floorplan -> {
                        // One loader per stay in the floorplan branch. Switching to calendar or
                        // Empty drops it, and a new one is made on return.
                        val imageLoader = remember { FloorplanImageLoader() }
                        // Maps each image URL to the URL that FloorplanPhoto actually loads. Every
                        // room image URL must be a key in it, because the lists below read it with
                        // getValue, which throws for a missing key.
                        val imageCache = overviewState.value.floorplanImageCache
                        // Equals the 42.dp CloseButton that dominates the top bar. SheetEmptyState
                        // uses the same number as a literal.
                        val titleHeight = 42.dp
                        // Hides the sheet but keeps modalContent. The floorplan therefore still
                        // sets the peek height after closing, until other content is chosen.
                        val onClose: () -> Unit = {
                            scope.launch { scaffoldState.bottomSheetState.hide() }
                        }
                        // The landscape list is a plain row with no expand animation. Only
                        // portrait switches between a row and a column.
                        if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            FloorplanLandscapeImageList(
                                floorplan = content,
                                onBack = onClose,
                                handleHeight = handleHeight,
                                onMeasured = { sheetPeekHeight = it },
                                onRoomImageClicked = onRoomImageClicked,
                                titleHeight = titleHeight,
                                imageCache = imageCache,
                                loader = imageLoader,
                            )
                        } else {
                            // isExpanded uses only the settled currentValue, so the row-to-column
                            // animation starts after the sheet has finished expanding.
                            FloorplanImageList(
                                floorplan = content,
                                isExpanded = scaffoldState.bottomSheetState.currentValue == SheetValue.Expanded,
                                handleHeight = handleHeight,
                                onClose = onClose,
                                onMeasured = { sheetPeekHeight = it },
                                onRoomImageClicked = onRoomImageClicked,
                                maxWidth = maxWidth,
                                titleHeight = titleHeight,
                                imageCache = imageCache,
                                loader = imageLoader,
                            )
                        }
                    }

                    // Nothing is drawn, and the peek height is 0.dp for this case.
                    ModalContent.Empty -> Unit
                }
            },
            modifier = Modifier.statusBarsPadding(),
            scaffoldState = scaffoldState,
            sheetPeekHeight = when (modalContent) {
                is ModalContent.Calendar -> sheetPeekHeight
                is ModalContent.Floorplan -> sheetPeekHeight
                is ModalContent.Empty -> 0.dp
            },
            sheetContainerColor = WarpTheme.colors.background.default,
            sheetDragHandle = { },
            containerColor = WarpTheme.colors.background.default,
        ) { innerPadding ->
            OverviewPage(
                modifier = Modifier.padding(innerPadding),
                overviewState = overviewState,
                selectedTab = selectedTab,
                map = map,
                goBack = goBack,
                share = share,
                onTabClicked = onTabClicked,
                onSelectedPoiType = onSelectedPoiType,
                onLongSelectedPoiType = onLongSelectedPoiType,
                onSelectedPreferredTravelType = onSelectedPreferredTravelType,
                onDirections = onDirections,
                onClearPreferredTravelType = onClearPreferredTravelType,
                onMarkerSelected = onMarkerSelected,
                onViewingsClicked = {
                    pendingCalendarOpen = true
                    modalContent = ModalContent.Calendar
                },
                onFloorplanRoomSelected = { room ->
                    pendingOpenFloorplan = true
                    modalContent = ModalContent.Floorplan(room)
                },
                floorplanContent = { floorplanUI, images, listState ->
                    InteractiveFloorplanWrapper(
                        ui = floorplanUI,
                        isExpanded = isSheetVisible,
                        state = listState,
                        onRoomClicked = onRoomClicked,
                        list = images,
                        rowHeight = sheetPeekHeight,
                        onImageClicked = onImageClicked,
                    )
                },
            )
        }
    }
}

/**
 * Top row of the floorplan sheet. The room label takes all free width, and the close button always
 * sits at the end.
 */
@Composable
private fun SheetTopBar(
    modifier: Modifier,
    floorplan: ModalContent.Floorplan,
    onClose: () -> Unit,
) {
    // zIndex 1 keeps the bar drawn above the photo list below it when the two overlap during
    // shared-element animations.
    Row(
        modifier = modifier
            .padding(top = WarpTheme.dimensions.space1)
            .padding(horizontal = WarpTheme.dimensions.space2)
            .zIndex(1f),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The label is shown only when the room has photos. For an empty room the label appears
        // inside SheetEmptyState's description instead.
        if (floorplan.room.images.isNotEmpty()) {
            WarpText(
                text = floorplan.room.roomLabel,
                modifier = Modifier.weight(1f),
                style = WarpTextStyle.Title2,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        } else {
            // Takes the free width so the close button stays right-aligned even without a title.
            Spacer(modifier = Modifier.weight(1f))
        }
        // Passed positionally: modifier first, then the click handler.
        CloseButton(
            Modifier.padding(start = WarpTheme.dimensions.space2),
            onClose,
        )
    }
}

/**
 * A 42.dp circular icon button. Shadow is applied before background, so both follow the same
 * CircleShape.
 */
@Composable
private fun CloseButton(modifier: Modifier = Modifier, onClose: () -> Unit) {
    // The content description comes from a string resource, so screen readers announce the close
    // action.
    IconButton(
        onClick = onClose,
        modifier = modifier
            .shadow(
                elevation = WarpTheme.dimensions.shadowSmall,
                shape = CircleShape,
            )
            .background(WarpTheme.colors.background.subtle, CircleShape)
            .size(42.dp),
        content = {
            Icon(
                painter = painterResource(id = R.drawable.ic_close_24),
                contentDescription = stringResource(id = R.string.realestate_itempage_toolbar_close_action_description),
            )
        },
    )
}

/**
 * Portrait row for rooms with two or more photos. Each photo gets the fixed rowHeight, and its
 * width follows its own aspect ratio. The reported peek height is handle + title + 8.dp + 20.dp +
 * the measured row height.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
private fun SharedTransitionScope.HorizontalImages(
    floorplan: ModalContent.Floorplan,
    handleHeight: Dp,
    titleHeight: Dp,
    rowHeight: Dp,
    onMeasured: (Dp) -> Unit,
    imageCache: ImmutableMap<String, String>,
    onRoomImageClicked: (GalleryData) -> Unit,
    loader: FloorplanImageLoader,
    listState: LazyListState,
    animationScope: AnimatedVisibilityScope,
) {
    // Kept in a local because the measure callback and item widths convert units outside a
    // composable context.
    val density = LocalDensity.current
    // Row height in pixels, used to derive each item's width from the image's pixel ratio.
    val rowHeightPx = with(LocalDensity.current) { rowHeight.toPx() }

    // The LazyRow is the only child measured, so the reported height includes its navigation bar
    // and bottom padding.
    MeasureHeight(
        onMeasured = {
            with(density) {
                val height = it.toDp()
                // Example: handle 12.dp, title 42.dp and a measured row of 200.dp give a peek
                // height of 282.dp.
                onMeasured(handleHeight + titleHeight + 8.dp + 20.dp + height)
            }
        },
        content = {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(bottom = WarpTheme.dimensions.space2)
                    .height(rowHeight),
                state = listState,
                contentPadding = PaddingValues(horizontal = WarpTheme.dimensions.space2),
                horizontalArrangement = Arrangement.spacedBy(WarpTheme.dimensions.space2),
            ) {
                // Keys are image URLs. A LazyRow rejects duplicate keys, so URLs must be unique
                // within a room.
                items(
                    items = floorplan.room.images,
                    key = { image -> image.url },
                ) { image ->
                    val imageWidth = image.width
                    // width and height are nullable, so both are null- and zero-checked before
                    // dividing.
                    val imageHeight = image.height
                    // Keep the image's aspect ratio within the fixed row height
                    val itemWidth = if (imageWidth != null && imageHeight != null && imageWidth > 0 && imageHeight > 0) {
                        // Example: a 400px row and a 1200×800 image give a 600px item, then
                        // converted to Dp.
                        with(density) { (rowHeightPx * imageWidth / imageHeight).toDp() }
                    } else {
                        // Without usable dimensions the item is square, as wide as the row is
                        // tall.
                        rowHeight
                    }
                    // The shared element key is the image URL, the same key VerticalImages uses.
                    // This lets each photo animate between the row and the column.
                    FloorplanPhoto(
                        modifier = Modifier
                            .width(itemWidth)
                            .fillMaxHeight()
                            .sharedElement(
                                sharedContentState = rememberSharedContentState(key = image.url),
                                animatedVisibilityScope = animationScope,
                            )
                            .clip(RoundedCornerShape(WarpTheme.dimensions.borderRadius3))
                            .clickable {
                                // Passes the clicked image itself; it does not pass its position.
                                onRoomImageClicked(image)
                            },
                        url = imageCache.getValue(image.url),
                        scale = ContentScale.Fit,
                        background = Color.Transparent,
                        loader = loader,
                    )
                }
            }
        },
    )
}

/**
 * Portrait layout for a room with exactly one photo: full width, with the image's own aspect ratio
 * when it is known. It reports its peek height with the same formula as HorizontalImages.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
private fun SharedTransitionScope.SingleImage(
    floorplan: ModalContent.Floorplan,
    handleHeight: Dp,
    titleHeight: Dp,
    rowHeight: Dp,
    onMeasured: (Dp) -> Unit,
    imageCache: ImmutableMap<String, String>,
    onRoomImageClicked: (GalleryData) -> Unit,
    loader: FloorplanImageLoader,
    animationScope: AnimatedVisibilityScope,
) {
    // first() needs a non-empty list. HorizontalImagesWrapper calls this only when the room has
    // exactly one image.
    val image = floorplan.room.images.first()
    // Recomputed only when the image dimensions change.
    val aspectRatio = remember(image.width, image.height) {
        val width = image.width
        val height = image.height
        // Both dimensions must be present and positive, or no ratio is applied.
        if (width != null && height != null && width > 0 && height > 0) {
            // Example: 1600×900 gives about 1.78, so a 360.dp wide photo is about 202.dp tall.
            width.toFloat() / height
        } else {
            // null switches the modifier chain below to the fixed rowHeight.
            null
        }
    }
    val density = LocalDensity.current
    // The photo and the spacer under it are one child, so both count in the reported height.
    MeasureHeight(
        onMeasured = {
            with(density) {
                val height = it.toDp()
                onMeasured(handleHeight + titleHeight + 8.dp + 20.dp + height)
            }
        },
        content = {
            val url = imageCache.getValue(image.url)
            Column {
                // Only one of aspectRatio and height(rowHeight) is applied, based on whether a
                // ratio exists.
                FloorplanPhoto(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = WarpTheme.dimensions.space2)
                        .thenIfNonNull(aspectRatio) { ratio ->
                            Modifier.aspectRatio(ratio)
                        }
                        .thenIf(aspectRatio == null) {
                            // Fixed height, used only when the ratio is unknown.
                            Modifier.height(rowHeight)
                        }
                        .sharedElement(
                            sharedContentState = rememberSharedContentState(key = image.url),
                            animatedVisibilityScope = animationScope,
                        )
                        .clip(RoundedCornerShape(WarpTheme.dimensions.borderRadius3))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = true),
                        ) {
                            // Ripple is bounded and set explicitly here, unlike the default
                            // clickable used by the other lists.
                            onRoomImageClicked(image)
                        },
                    url = url,
                    scale = if (aspectRatio != null) ContentScale.FillWidth else ContentScale.Fit,
                    background = Color.Transparent,
                    loader = loader,
                )
                // Bottom gap plus the navigation bar inset, so the photo stays clear of the system
                // bar.
                Spacer(
                    modifier = Modifier
                        .height(WarpTheme.dimensions.space4)
                        .navigationBarsPadding(),
                )
            }
        },
    )
}

/**
 * Shown when the selected room has no photos. It reports its peek height like the photo lists,
 * with the title height fixed at 42.dp.
 */
@Composable
private fun SheetEmptyState(
    onMeasured: (Dp) -> Unit,
    handleHeight: Dp,
    floorplan: ModalContent.Floorplan,
) {
    // Captured for converting the measured pixel height to Dp.
    val density = LocalDensity.current
    MeasureHeight(
        onMeasured = {
            with(density) {
                val height = it.toDp()
                onMeasured(handleHeight + 42.dp + 8.dp + 20.dp + height)
            }
        },
        content = {
            val roomLabel = floorplan.room.roomLabel.ifEmpty {
                // Used when the room label is an empty string, so the description never reads with
                // a blank room name.
                stringResource(id = R.string.realestate_itempage_floorplan_empty_room_label_fallback)
            }
            WarpState(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(bottom = WarpTheme.dimensions.space4),
                title = stringResource(R.string.realestate_itempage_floorplan_empty_title),
                description = stringResource(R.string.realestate_itempage_floorplan_empty_description, roomLabel),
            )
        },
    )
}

/**
 * Portrait floorplan sheet: top bar, then either the room's photos or an empty state. Photos are a
 * horizontal row while the sheet is collapsed and a vertical column once it is expanded, with the
 * scroll position carried across the switch.
 */
@Suppress("LongParameterList")
@Composable
private fun FloorplanImageList(
    floorplan: ModalContent.Floorplan,
    isExpanded: Boolean,
    handleHeight: Dp,
    onClose: () -> Unit,
    onMeasured: (Dp) -> Unit,
    onRoomImageClicked: (GalleryData) -> Unit,
    maxWidth: Dp,
    titleHeight: Dp,
    imageCache: ImmutableMap<String, String>,
    loader: FloorplanImageLoader,
) {
    // Shares the scroll position between the horizontal and vertical image lists
    var syncPosition by rememberSaveable(floorplan.room) { mutableIntStateOf(0) }
    // Fills the sheet so the expanded column has the whole sheet height to scroll in.
    Column(modifier = Modifier.fillMaxSize()) {
        // Always drawn, so the close button is there for both photos and the empty state.
        SheetTopBar(Modifier, floorplan, onClose)
        // Vertical gap between the top bar and the photos or the empty state.
        Spacer(modifier = Modifier.height(WarpTheme.dimensions.space25))
        // Gives the photos and empty state the full sheet width to lay out in.
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            // A null or empty image list falls through to the empty state.
            if (floorplan.room.images.isNotNullOrEmpty()) {
                // Provides the scope for sharedElement. clipToBounds keeps photos in flight inside
                // the sheet.
                SharedTransitionLayout(
                    modifier = Modifier.fillMaxWidth().clipToBounds(),
                ) {
                    // During the transition both the old and the new layout are composed. Each
                    // gets its own list state, seeded from syncPosition.
                    AnimatedContent(targetState = isExpanded, label = "floorplanImages") { expanded ->
                        val listState = rememberLazyListState(initialFirstVisibleItemIndex = syncPosition)
                        // Writes each list's first visible index back to syncPosition. Example:
                        // scrolled to item 3 in the row, the column then starts at item 3.
                        LaunchedEffect(listState) {
                            snapshotFlow { listState.firstVisibleItemIndex }
                                .collect { syncPosition = it }
                        }
                        // The column needs no height reporting; the peek height keeps whatever the
                        // collapsed layout last reported.
                        if (expanded) {
                            VerticalImages(
                                floorplan = floorplan,
                                imageCache = imageCache,
                                animationScope = this,
                                onRoomImageClicked = onRoomImageClicked,
                                loader = loader,
                                state = listState,
                            )
                        } else {
                            // Collapsed layout, which also reports the peek height.
                            HorizontalImagesWrapper(
                                floorplan = floorplan,
                                maxWidth = maxWidth,
                                onMeasured = onMeasured,
                                imageCache = imageCache,
                                onRoomImageClicked = onRoomImageClicked,
                                loader = loader,
                                handleHeight = handleHeight,
                                listState = listState,
                                titleHeight = titleHeight,
                                animationScope = this,
                            )
                        }
                    }
                }
            } else {
                // Reached only for rooms without photos.
                SheetEmptyState(
                    onMeasured = onMeasured,
                    handleHeight = handleHeight,
                    floorplan = floorplan,
                )
            }
        }
    }
}

/**
 * Picks the photo width from orientation and photo count, derives a row height from it with a 3:2
 * ratio, and sends one photo to SingleImage and several to HorizontalImages.
 */
@Suppress("LongParameterList")
@Composable
private fun SharedTransitionScope.HorizontalImagesWrapper(
    floorplan: ModalContent.Floorplan,
    maxWidth: Dp,
    onMeasured: (Dp) -> Unit,
    imageCache: ImmutableMap<String, String>,
    onRoomImageClicked: (GalleryData) -> Unit,
    loader: FloorplanImageLoader,
    handleHeight: Dp,
    listState: LazyListState,
    titleHeight: Dp,
    animationScope: AnimatedVisibilityScope,
) {
    // Read for its orientation, and also used as a remember key.
    val configuration = LocalConfiguration.current

    // Remembered against the configuration and the image list.
    val imageWidth = remember(configuration, floorplan.room.images) {
        when {
            // In landscape, photos take half the available width.
            configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> maxWidth * 0.5f
            // A single photo spans the full width.
            floorplan.room.images.size == 1 -> maxWidth * 1f
            else -> maxWidth * 0.75f
        }
    }
    // Example: a 400.dp width with two or more portrait photos gives 300.dp photos and a 200.dp
    // row.
    val rowHeight = remember(imageWidth) { imageWidth / 1.5f }
    // Exactly one photo uses the full-width single layout. This branch also meets SingleImage's
    // need for a non-empty list.
    if (floorplan.room.images.size == 1) {
        SingleImage(
            floorplan = floorplan,
            handleHeight = handleHeight,
            titleHeight = titleHeight,
            rowHeight = rowHeight,
            onMeasured = onMeasured,
            imageCache = imageCache,
            onRoomImageClicked = onRoomImageClicked,
            loader = loader,
            animationScope = animationScope,
        )
    } else {
        // Shares listState with the expanded column, so the scroll position survives the switch.
        HorizontalImages(
            floorplan = floorplan,
            handleHeight = handleHeight,
            titleHeight = titleHeight,
            rowHeight = rowHeight,
            onMeasured = onMeasured,
            imageCache = imageCache,
            onRoomImageClicked = onRoomImageClicked,
            loader = loader,
            listState = listState,
            animationScope = animationScope,
        )
    }
}

/**
 * Landscape row: each photo fills the row height and keeps its natural width under
 * ContentScale.Fit, without shared elements. Peek height uses the same formula as the portrait
 * layouts.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
private fun HorizontalImagesLandscape(
    floorplan: ModalContent.Floorplan,
    handleHeight: Dp,
    titleHeight: Dp,
    rowHeight: Dp,
    onMeasured: (Dp) -> Unit,
    imageCache: ImmutableMap<String, String>,
    onRoomImageClicked: (GalleryData) -> Unit,
    loader: FloorplanImageLoader,
    listState: LazyListState,
) {
    // Captured for converting the measured pixel height to Dp.
    val density = LocalDensity.current
    // The reported height includes the navigation bar inset and the bottom padding of the row.
    MeasureHeight(
        onMeasured = {
            with(density) {
                val height = it.toDp()
                // Example: handle 12.dp, title 42.dp and a 150.dp row give 232.dp.
                onMeasured(handleHeight + titleHeight + 8.dp + 20.dp + height)
            }
        },
        content = {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(bottom = WarpTheme.dimensions.space2)
                    .height(rowHeight),
                state = listState,
                contentPadding = PaddingValues(horizontal = WarpTheme.dimensions.space2),
                horizontalArrangement = Arrangement.spacedBy(WarpTheme.dimensions.space2),
            ) {
                // Same unique-URL key rule as the portrait row.
                items(
                    items = floorplan.room.images,
                    key = { image -> image.url },
                ) { image ->
                    FloorplanPhoto(
                        modifier = Modifier
                            .fillMaxHeight()
                            .clip(RoundedCornerShape(WarpTheme.dimensions.borderRadius3))
                            .clickable {
                                onRoomImageClicked(image)
                            },
                        url = imageCache.getValue(image.url),
                        scale = ContentScale.Fit,
                        background = Color.Transparent,
                        loader = loader,
                    )
                }
            }
        },
    )
}

/**
 * Landscape floorplan sheet: top bar, then a photo row that is as tall as the space left under it,
 * or the empty state when the room has no photos.
 */
@Suppress("LongParameterList")
@Composable
private fun FloorplanLandscapeImageList(
    floorplan: ModalContent.Floorplan,
    onBack: () -> Unit,
    handleHeight: Dp,
    onMeasured: (Dp) -> Unit,
    onRoomImageClicked: (GalleryData) -> Unit,
    titleHeight: Dp,
    imageCache: ImmutableMap<String, String>,
    loader: FloorplanImageLoader,
) {
    // fillMaxHeight lets the BoxWithConstraints below measure the height left under the bar.
    Column(modifier = Modifier.fillMaxHeight()) {
        // onBack is the same sheet-hiding callback as the portrait onClose.
        SheetTopBar(Modifier, floorplan, onBack)
        // Same gap as in the portrait sheet.
        Spacer(modifier = Modifier.height(WarpTheme.dimensions.space25))
        // An empty list goes to the empty state; there is no null check here, unlike the portrait
        // list.
        when {
            // Only rooms with photos get the row.
            floorplan.room.images.isNotEmpty() -> {
                // A fresh scroll state for each room, so a newly selected room starts at its first
                // photo.
                val state = remember(floorplan.room) { LazyListState() }
                // Its maxHeight becomes the row height, so photos take all the vertical space
                // left.
                BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                    // Called with this scope's maxHeight as the row height.
                    HorizontalImagesLandscape(
                        floorplan = floorplan,
                        handleHeight = handleHeight,
                        titleHeight = titleHeight,
                        rowHeight = this@BoxWithConstraints.maxHeight,
                        onMeasured = onMeasured,
                        imageCache = imageCache,
                        onRoomImageClicked = onRoomImageClicked,
                        loader = loader,
                        listState = state,
                    )
                }
            }
            else -> SheetEmptyState(
                onMeasured = onMeasured,
                handleHeight = handleHeight,
                floorplan = floorplan,
            )
        }
    }
}

/**
 * Chooses between a plain vertical gallery and the interactive floorplan. The gallery is used when
 * the REALESTATE_INTERACTIVE_FLOORPLAN_DISABLED feature is supported or when there are no floors.
 */
@Suppress("LongParameterList")
@Composable
private fun InteractiveFloorplanWrapper(
    ui: InteractiveFloorplanUI,
    isExpanded: Boolean,
    state: LazyListState,
    onRoomClicked: (Int, Int) -> Unit,
    list: ImmutableList<GalleryData>,
    rowHeight: Dp,
    onImageClicked: (Int, GalleryData) -> Unit,
) {
    // isNotNullOrEmpty negated also matches a null floors list.
    if (FeatureToggles.supports(Feature.REALESTATE_INTERACTIVE_FLOORPLAN_DISABLED) ||
        !ui.floors.isNotNullOrEmpty()
    ) {
        // Plain gallery. Image clicks report an index together with the image.
        VerticalGallery(
            modifier = Modifier,
            list = list,
            onImageClicked = onImageClicked,
            state = state,
        )
    } else {
        // Column with top padding around the interactive floorplan.
        Column(
            modifier = Modifier.padding(top = WarpTheme.dimensions.space1),
        ) {
            if (
                !FeatureToggles.supports(
                    Feature.REALESTATE_INTERACTIVE_FLOORPLAN_DISABLED,
                ) &&
                ui.floors.isNotNullOrEmpty()
            ) {
                // isExpanded is the sheet-visible flag, and rowHeight is the current sheet peek
                // height, so the floorplan knows about the sheet. The trailing lambda does
                // nothing.
                InteractiveFloorplan(
                    Modifier.padding(top = WarpTheme.dimensions.space1),
                    state,
                    ui.floors,
                    onRoomClicked,
                    isExpanded,
                    rowHeight,
                ) { }
            }
        }
    }
}

/**
 * Viewings sheet content. It reports its measured height in pixels through onHeight, and Overview
 * adds the handle height and converts the result to Dp.
 */
@Composable
internal fun ViewingContent(
    state: OverviewState.Success,
    viewingActions: ViewingActionsUI,
    onHeight: (Int) -> Unit,
) {
    // Fills the sheet, while only the measured part below sets the peek height.
    Column(modifier = Modifier.fillMaxSize()) {
        // Height is reported only when it is above zero; see MeasureHeight.
        MeasureHeight(
            onMeasured = {
                onHeight(it)
            },
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(WarpTheme.colors.background.default)
                        .padding(top = WarpTheme.dimensions.space25, bottom = WarpTheme.dimensions.space2)
                        .padding(horizontal = WarpTheme.dimensions.space25),
                ) {
                    // Always collapsed, with the vertical derived from the ad type. Ad ID,
                    // viewings and links all come from the success state.
                    RealEstateViewings(
                        modifier = Modifier.safeDrawingPadding(),
                        adId = state.value.overview.adId,
                        verticalHelper = PulseVerticalHelper.verticalFromAdType(state.value.overview.adType),
                        expanded = false,
                        viewings = state.value.overview.viewings,
                        usefulLinks = state.value.overview.usefulLinks,
                        viewingActions = viewingActions,
                    )
                }
            },
        )
    }
}

/**
 * Expanded portrait column: full-width photos scaled to fill their width. Each one is keyed and
 * shared by URL so it animates from the matching row item.
 */
@Suppress("LongParameterList")
@Composable
internal fun SharedTransitionScope.VerticalImages(
    floorplan: ModalContent.Floorplan,
    imageCache: ImmutableMap<String, String>,
    animationScope: AnimatedVisibilityScope,
    onRoomImageClicked: (GalleryData) -> Unit,
    loader: FloorplanImageLoader,
    state: LazyListState,
) {
    // Scrolls with the same state that FloorplanImageList syncs with the row.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(),
        state = state,
        contentPadding = PaddingValues(horizontal = WarpTheme.dimensions.space2),
        verticalArrangement = Arrangement.spacedBy(WarpTheme.dimensions.space2),
    ) {
        // The index is ignored in both the key and the item.
        itemsIndexed(
            items = floorplan.room.images,
            key = { _, image -> image.url },
        ) { _, image ->
            FloorplanPhoto(
                modifier = Modifier
                    .fillMaxWidth()
                    .sharedElement(
                        sharedContentState = rememberSharedContentState(key = image.url),
                        animatedVisibilityScope = animationScope,
                    )
                    .clip(RoundedCornerShape(WarpTheme.dimensions.borderRadius3))
                    .clickable {
                        // Same click behaviour as the horizontal row.
                        onRoomImageClicked(image)
                    },
                url = imageCache.getValue(image.url),
                scale = ContentScale.FillWidth,
                background = Color.Transparent,
                loader = loader,
            )
        }
    }
}

// Stacks the content vertically and reports its total height in pixels when it is not empty.
@Composable
private fun MeasureHeight(onMeasured: (Int) -> Unit, content: @Composable () -> Unit) {
    // Subcomposition measures the content during layout, so its height can be reported before the
    // parent places it.
    SubcomposeLayout { constraints ->
        val placeables = subcompose("content", content).map {
            // Each child gets the full incoming constraints, so children do not share the height
            // between them.
            it.measure(constraints)
        }
        val width = constraints.maxWidth
        // The layout is as tall as the children stacked. Example: children of 120px and 80px give
        // 200px.
        val height = placeables.sumOf { it.height }

        // A zero height is not reported, so an empty first pass does not collapse the peek height.
        if (height > 0) {
            onMeasured(
                height,
            )
        }

        // Takes the full incoming maximum width, whatever the children's widths are.
        layout(width, height) {
            var yPosition = 0
            // Places each child at the left edge, directly below the previous one.
            placeables.forEach { placeable ->
                placeable.place(0, yPosition)
                yPosition += placeable.height
            }
        }
    }
}

/**
 * Draws a floorplan photo once its bitmap is ready. Until then it draws a box with the same
 * modifier in the given background, so the layout size does not change when the image arrives.
 */
@Composable
private fun FloorplanPhoto(
    modifier: Modifier,
    url: String,
    scale: ContentScale,
    background: Color,
    loader: FloorplanImageLoader,
) {
    val context = LocalContext.current
    // Uses the application context when there is one, otherwise the given context.
    val appContext = remember(context) {
        context.applicationContext ?: context
    }
    // Returns a State, so recomposition happens when the loader delivers the bitmap.
    val cachedBitmap = rememberBitmapForUrl(url = url, loader = loader, context = appContext)
    val bitmap = cachedBitmap.value
    // A null bitmap means it is not yet loaded, or the load produced nothing.
    if (bitmap != null) {
        Image(
            bitmap = bitmap,
            contentDescription = null,
            modifier = modifier,
            alignment = Alignment.Center,
            contentScale = scale,
        )
    } else {
        // Placeholder that takes the same size and clip as the image.
        Box(
            modifier = modifier.background(background),
        )
    }
}

/**
 * Gives a state that starts from the loader's cached bitmap and loads the image only when there is
 * none. It restarts when the loader or the URL changes.
 */
@Composable
private fun rememberBitmapForUrl(
    url: String,
    loader: FloorplanImageLoader,
    context: Context,
): State<ImageBitmap?> {
    // Read synchronously, so a cached image shows on the very first frame with no placeholder.
    val initial = loader.get(url)
    return produceState(initialValue = initial, loader, url) {
        // Checked again inside the producer, in case the bitmap was cached after composition.
        val cached = loader.get(url)
        if (cached != null) {
            value = cached
            return@produceState
        }
        // Runs in the producer's coroutine and is cancelled if the URL or loader changes first.
        value = loader.load(url, context)
    }
}
