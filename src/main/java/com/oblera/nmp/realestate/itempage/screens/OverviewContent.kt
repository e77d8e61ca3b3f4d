/*
 * Lays out the item overview screen: a toolbar and a collapsing header stacked in a column, with a
 * scrim that fades in over them while the bottom sheet is visible. The class is itself a
 * composable function of PaddingValues, so every callback and state holder is captured when it is
 * built and handed down on each invoke to collapsingHeaderTitle and collapsingHeaderContent.
 * MutableState holders such as modalContent and pendingCalendarOpen are shared with the callers
 * and children, which write them, while this code reads modalContent and isSheetVisible to decide
 * whether the scrim shows and whether it reacts to clicks.
 */
package com.oblera.nmp.realestate.itempage.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import com.oblera.nmp.realestate.itempage.overview.model.OverviewLocation
import com.oblera.nmp.realestate.itempage.overview.model.OverviewState
import com.oblera.nmp.realestate.itempage.overview.model.PoiMarkerUI
import com.oblera.nmp.realestate.itempage.overview.model.Tab
import com.oblera.nmp.realestate.itempage.overview.model.TravelTypeUI
import com.oblera.nmp.realestate.itempage.overview.ui.OverviewMap
import com.oblera.nmp.realestate.itempage.overview.ui.PoiGroup
import com.oblera.nmp.realestateui.CollapsingHeader
import com.oblera.nmp.realestateui.Toolbar
import com.oblera.nmp.warp.theme.WarpTheme
import kotlinx.coroutines.CoroutineScope
import no.fenrivex.composemodifier.thenIfComposable
import no.fenrivex.objectpage.gallery.GalleryData

private class OverviewContent(
    private val selectedTab: Tab,
    private val overviewState: OverviewState.Success,
    private val goBack: () -> Unit,
    private val share: () -> Unit,
    private val pendingCalendarOpen: MutableState<Boolean>,
    private val modalContent: MutableState<ModalContent?>,
    private val onTabClicked: (Tab) -> Unit,
    private val onImageClicked: (Int, GalleryData) -> Unit,
    private val pendingOpenFloorplan: MutableState<Boolean>,
    private val onRoomClicked: (Int, Int) -> Unit,
    private val isSheetVisible: State<Boolean>,
    private val sheetPeekHeight: MutableState<Dp>,
    private val map: OverviewMap?,
    private val onSelectedPoiType: (PoiGroup) -> Unit,
    private val onLongSelectedPoiType: (PoiGroup) -> Unit,
    private val onSelectedPreferredTravelType: (TravelTypeUI) -> Unit,
    private val onDirections: (OverviewLocation) -> Unit,
    private val onClearPreferredTravelType: () -> Unit,
    private val onMarkerSelected: (PoiMarkerUI) -> Unit,
    private val scope: CoroutineScope,
    private val scaffoldState: BottomSheetScaffoldState
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(
        innerPadding: PaddingValues
    ) {
        // Recomputed only when selectedTab changes; a tab missing from overviewState.tabs falls
        // back to the first tab, e.g. tabs [A, B] with selectedTab C gives indexOf -1 and so index
        // 0.
        val selectedTabIndex = remember(selectedTab) {
            overviewState.tabs.indexOf(selectedTab).takeIf { it != -1 } ?: 0
        }

        // Keyed on the two state holders so the same lambda instance is reused across
        // recompositions; clicking marks a calendar open as pending and switches the modal content
        // to Calendar, which also enables the scrim click handling below.
        val onCalendarClick: () -> Unit = remember(pendingCalendarOpen, modalContent) {
            {
                pendingCalendarOpen.value = true
                modalContent.value = ModalContent.Calendar
            }
        }

        val adId = overviewState.value.overview.adId

        // The Box overlays its children from the top-left corner, so the scrim below can cover the
        // whole column.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(WarpTheme.colors.background.default),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // zIndex 15 draws the toolbar above its sibling collapsing header in the column.
                Toolbar(
                    modifier = Modifier
                        .background(WarpTheme.colors.background.default)
                        .zIndex(15f),
                    adId = adId,
                    onGoBack = goBack,
                    onSave = share,
                    onCalendar = onCalendarClick,
                )
                // The title and the content both get the same selectedTabIndex, so the tab row and
                // the shown tab content stay in step.
                CollapsingHeader(
                    headerTitle = collapsingHeaderTitle(
                        overviewState = overviewState,
                        onTabClicked = onTabClicked,
                        selectedTabIndex = selectedTabIndex
                    ),
                    content = collapsingHeaderContent(
                        selectedTabIndex = selectedTabIndex,
                        overviewState = overviewState,
                        selectedTab = selectedTab,
                        onTabClicked = onTabClicked,
                        onImageClicked = onImageClicked,
                        pendingOpenFloorplan = pendingOpenFloorplan,
                        modalContent = modalContent,
                        onRoomClicked = onRoomClicked,
                        isSheetVisible = isSheetVisible,
                        sheetPeekHeight = sheetPeekHeight,
                        map = map,
                        onSelectedPoiType = onSelectedPoiType,
                        onLongSelectedPoiType = onLongSelectedPoiType,
                        onSelectedPreferredTravelType = onSelectedPreferredTravelType,
                        onDirections = onDirections,
                        onClearPreferredTravelType = onClearPreferredTravelType,
                        onMarkerSelected = onMarkerSelected
                    )
                )
            }
            // Reading isSheetVisible.value here makes this recompose when the sheet shows or
            // hides; the scrim fades in and out over 100 ms each way.
            AnimatedVisibility(
                visible = isSheetVisible.value,
                enter = fadeIn(
                    animationSpec = tween(
                        durationMillis = 100, easing = EaseIn
                    )
                ),
                exit = fadeOut(
                    animationSpec = tween(
                        durationMillis = 100, easing = EaseOut
                    )
                ),
            ) {
                // Remembered inside the animated content, so a new interaction source is created
                // each time the scrim enters after having fully exited.
                val interactionSource = remember {
                    MutableInteractionSource()
                }

                // zIndex 1 keeps the scrim above the column, which has the default zIndex 0;
                // scrimClickAction, built with the scope and scaffold state, is handed to
                // thenIfComposable under the condition that the modal content is the calendar, and
                // reading modalContent.value here recomposes the scrim when it changes.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .zIndex(1f)
                        .background(BottomSheetDefaults.scrimColor)
                        .thenIfComposable(
                            condition = modalContent.value is ModalContent.Calendar,
                            ifModifier = scrimClickAction(
                                interactionSource = interactionSource,
                                scope = scope,
                                scaffoldState = scaffoldState,
                            )
                        )
                )
            }

        }
    }
}
