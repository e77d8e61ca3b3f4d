package com.oblera.nmp.realestate.itempage.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.zIndex

import com.google.maps.android.compose.rememberTileOverlayState
import com.oblera.nmp.realestate.itempage.overview.model.OverviewLocation
import com.oblera.nmp.realestate.itempage.overview.model.OverviewState
import com.oblera.nmp.realestate.itempage.overview.model.PoiMarkerUI
import com.oblera.nmp.realestate.itempage.overview.model.Tab
import com.oblera.nmp.realestate.itempage.overview.model.TravelTypeUI
import com.oblera.nmp.realestate.itempage.overview.ui.Map
import com.oblera.nmp.realestate.itempage.overview.ui.OverviewMap
import com.oblera.nmp.realestate.itempage.overview.ui.PoiGroup
import com.oblera.nmp.realestate.itempage.overview.ui.VerticalGallery
import com.oblera.nmp.realestate.itempage.overview.ui.Video
import com.oblera.nmp.realestate.itempage.overview.ui.Tabs
import com.oblera.nmp.warp.theme.WarpTheme

import no.fenrivex.objectpage.gallery.GalleryData

/**
 * Pager body of the overview tabs.
 *
 * Treats the pager page as the index into [OverviewState.Success.tabs]:
 * [Tab.GALLERY] → [VerticalGallery];
 * [Tab.FLOOR_PLAN] → [InteractiveFloorplanWrapper];
 * [Tab.MAP] → [Map];
 * [Tab.VIDEO] / [Tab.VIEWING] → [Video]. Switching page triggers [notifyTabPageChanged].
 *
 * Swiping between pages is disabled when [selectedTab] is [Tab.VIEWING], [Tab.MAP], or [Tab.VIDEO].
 * [InteractiveFloorplanWrapper] is passed [isSheetVisible] and [sheetPeekHeight]. Clicking a room on
 * the floor plan sets [pendingOpenFloorplan] and [ModalContent.Floorplan] and invokes [onRoomClicked].
 *
 * @param selectedTabIndex Initial pager page.
 * @param overviewState Tab list and overview data shown in the pages.
 * @param selectedTab Currently selected tab; disables swiping for map, video and viewing and drives [notifyTabPageChanged].
 * @param onTabClicked Forwarded to [notifyTabPageChanged] when the current page changes.
 * @param onImageClicked Invoked when a gallery or floor plan image is clicked.
 * @param pendingOpenFloorplan Set when a floor plan room is clicked.
 * @param modalContent Receives the clicked room as [ModalContent.Floorplan].
 * @param onRoomClicked Invoked with floor and room index after the modal content is set.
 * @param isSheetVisible Bottom sheet visibility passed to [InteractiveFloorplanWrapper].
 * @param sheetPeekHeight Sheet peek height passed to [InteractiveFloorplanWrapper].
 * @param map Map helper passed to [Map].
 * @param onSelectedPoiType / [onLongSelectedPoiType] POI selection callbacks forwarded to [Map].
 * @param onSelectedPreferredTravelType Travel-mode selection callback forwarded to [Map].
 * @param onDirections Directions request callback forwarded to [Map].
 * @param onClearPreferredTravelType Clears the selected travel mode, forwarded to [Map].
 * @param onMarkerSelected Map marker selection event forwarded to [Map].
 */
internal class OverviewTabsContent(
    private val selectedTabIndex: Int,
    private val overviewState: OverviewState.Success,
    private val selectedTab: Tab,
    private val onTabClicked: (Tab) -> Unit,
    private val onImageClicked: ((imageIndex: Int, data: GalleryData) -> Unit),
    private val pendingOpenFloorplan: MutableState<Boolean>,
    private val modalContent: MutableState<ModalContent?>,
    private val onRoomClicked: (floorIndex: Int, roomIndex: Int) -> Unit,
    private val isSheetVisible: State<Boolean>,
    private val sheetPeekHeight: MutableState<Dp>,
    private val map: OverviewMap,
    private val onSelectedPoiType: (PoiGroup) -> Unit,
    private val onLongSelectedPoiType: (PoiGroup) -> Unit,
    private val onSelectedPreferredTravelType: (TravelTypeUI) -> Unit,
    private val onDirections: (OverviewLocation) -> Unit,
    private val onClearPreferredTravelType: () -> Unit,
    private val onMarkerSelected: (PoiMarkerUI) -> Unit,
) {

    /**
     * The tab row drawn above the pager.
     */
    @Composable
    fun tabs() {
        // zIndex 10 draws the tabs above lower siblings. The background keeps overlapped content
        // from showing through.
        Tabs(
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(10f)
                .background(WarpTheme.colors.background.default),
            onTabClicked = onTabClicked,
            tabs = overviewState.tabs,
            selectedTabIndex = selectedTabIndex
        )
    }

    @Composable
    operator fun invoke() {
        // These scroll states live outside the pager, so a page keeps its scroll position after it
        // leaves composition and comes back.
        val galleryPagerState = rememberLazyListState()
        val floorplanPagerState = rememberLazyListState()
        val mapPagerState = rememberTileOverlayState()

        // Remembered per overviewState, so the pager always reads the tab count of the current
        // state. A new state object gives a new lambda.
        val itemCount: () -> Int = remember(overviewState) { { overviewState.tabs.size } }
        // initialPage only applies when the pager state is first created. Later tab changes reach
        // the pager through the selectedTab effect below.
        val pagerState = rememberPagerState(
            initialPage = selectedTabIndex,
            pageCount = itemCount
        )

        // Saveable, so the expanded flag survives configuration changes and state restoration.
        val isSheetExpanded = rememberSaveable { mutableStateOf(false) }

        // Keyed on Unit, so this runs once per composition lifetime. It keeps the overviewState
        // captured at launch.
        LaunchedEffect(Unit) {
            syncGalleryScroll(isSheetExpanded, galleryPagerState, overviewState)
        }

        // Restarts only when selectedTab changes, not when selectedTabIndex alone changes.
        LaunchedEffect(selectedTab) {
            scrollPagerToTab(pagerState, selectedTabIndex)
        }

        // Reading currentPage here recomposes on every page change. The effect below then
        // restarts, and any previous run is cancelled.
        val currentPage = pagerState.currentPage
        LaunchedEffect(currentPage) {
            notifyTabPageChanged(
                overviewState = overviewState,
                pagerState = pagerState,
                selectedTab = selectedTab,
                onTabClicked = onTabClicked
            )
        }

        // True when user swiping is allowed. It is false for the viewing, map and video tabs.
        val isMapTabSelected: Boolean = remember(selectedTab) {
            selectedTab != Tab.VIEWING && selectedTab != Tab.MAP && selectedTab != Tab.VIDEO
        }

        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            userScrollEnabled = isMapTabSelected,
        ) { page ->
            val floorplanUI = overviewState.value.overview.interactiveFloorplan
            // The page index goes straight into overviewState.tabs, and the page count comes from
            // the same list. A tab matched by no branch below renders an empty page.
            if (overviewState.tabs[page] == Tab.GALLERY) {
                VerticalGallery(
                    modifier = Modifier,
                    listItems = overviewState.value.overview.gallery,
                    onImageClicked = onImageClicked,
                    galleryPagerState
                )
            } else if (overviewState.tabs[page] == Tab.FLOOR_PLAN) {
                // The room is looked up on the floor at floorIndex. An out-of-range floorIndex or
                // roomIndex sets nothing and skips onRoomClicked.
                InteractiveFloorplanWrapper(
                    floorplan = floorplanUI,
                    isSheetVisible = isSheetVisible.value,
                    scrollState = floorplanPagerState,
                    onFloorplanRoomClicked = remember(
                        floorplanUI,
                        pendingOpenFloorplan,
                        modalContent,
                        onRoomClicked
                    ) {
                        { floorIndex, roomIndex ->
                            floorplanUI.floors.getOrNull(floorIndex)?.rooms?.getOrNull(roomIndex)
                                ?.let { room ->
                                    val floor = floorplanUI.floors[floorIndex]
                                    // The flag and modal content are set before onRoomClicked
                                    // runs, so the callback already sees the clicked room.
                                    pendingOpenFloorplan.value = true
                                    modalContent.value =
                                        ModalContent.Floorplan(room, floor.height, floor.width)
                                    onRoomClicked(floorIndex, roomIndex)
                                }
                        }
                    },
                    floorplanImages = overviewState.value.overview.floorPlans,
                    sheetPeekHeight = sheetPeekHeight.value,
                    onImageClicked = onImageClicked
                )
            } else if (overviewState.tabs[page] == Tab.MAP) {
                // Without a location the map page stays empty.
                overviewState.value.overview.location?.let { location ->
                    Map(
                        data = overviewState,
                        mapPOIHelper = map,
                        location = location,
                        mapPagerState = mapPagerState,
                        onSelectedPoiType = onSelectedPoiType,
                        onLongSelectedPoiType = onLongSelectedPoiType,
                        onSelectedPreferredTravelType = onSelectedPreferredTravelType,
                        onDirections = onDirections,
                        onClearPreferredTravelType = onClearPreferredTravelType,
                        onMarkerSelected = onMarkerSelected
                    )
                }
            } else if (overviewState.tabs[page] == Tab.VIDEO) {
                // Without a video URL the page stays empty.
                overviewState.value.overview.videoUrl?.let { videoUrl ->
                    Video(videoUrl)
                }
            } else if (overviewState.tabs[page] == Tab.VIEWING) {
                // Viewing reuses the video player. A null viewingUrl leaves the page empty.
                overviewState.value.overview.viewingUrl?.let { viewingUrl ->
                    Video(viewingUrl)
                }
            }
        }
    }
}
