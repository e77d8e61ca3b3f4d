/*
 * Shows a two-column staggered grid: a full-width content item on top, then, unless the page is a
 * preview, a recommendations header followed by either the recommendation items or an error layout
 * with retry, and finally a full-width bottom spacing item. RecommendationsGridContainer owns the
 * side effects: the first fetch, refetches from the login trigger, load-more at the bottom, native
 * ad preloading and request cancellation on dispose. It then hands everything to
 * RecommendationsGrid for rendering. Each ad, external or native item gets itemModifier, which
 * adds padding and reports the item through onItemDisplayed when the visibility callback fires
 * with true.
 */
package no.fenrivex.bap.composables.recommendations

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.itemsIndexed
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.oblera.nmp.foundation.advertising.banners.model.AdvertisingData
import com.oblera.nmp.foundation.advertising.banners.ui.BannerPool
import com.oblera.nmp.foundation.advertising.presentation.AdvertisingItemView
import com.oblera.nmp.foundation.shared.utils.isVisiblePercentage
import com.oblera.nmp.warp.NMPTheme
import com.oblera.nmp.warp.components.WarpTextStyle
import com.oblera.nmp.warp.theme.WarpTheme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import no.fenrivex.android.AppEnvironment
import no.fenrivex.android.recommendations.ExternalDiscovery
import no.fenrivex.android.recommendations.reachedBottom
import no.fenrivex.bap.composables.metadata.Title
import no.fenrivex.bap.model.RecommerceObjectPageState
import no.fenrivex.dna.R
import no.fenrivex.kotlinext.isNotNullOrEmpty
import no.fenrivex.recommendationsapi.model.DiscoveryAdItem
import no.fenrivex.recommendationsapi.model.DiscoveryExternalItem
import no.fenrivex.recommendationsapi.model.DiscoveryItem
import no.fenrivex.recommendationsapi.model.DiscoveryNativeItem
import no.fenrivex.suggestions.composables.recommendations.item.RecommendationAdItem
import no.fenrivex.suggestions.model.recommendations.RecommendationItem
import no.fenrivex.ui.components.compose.result.ComposeErrorLayout
import no.fenrivex.ui.components.compose.result.retryButtonConfig
import theme.FinnTheme

/**
 * Wires fetching, paging and ad preloading around the grid, then renders it with the same list and
 * grid state.
 */
@Composable
public fun RecommendationsGridContainer(
    screenState: RecommerceObjectPageState,
    gridState: LazyStaggeredGridState = rememberLazyStaggeredGridState(),
    content: @Composable () -> Unit,
    bottomSpacing: @Composable () -> Unit,
    getRecommendations: () -> Unit,
    loadMoreRecommendations: () -> Unit,
    advertisingBannerPool: BannerPool,
    advertisingRecommendationPlacements: List<AdvertisingData>?,
    onItemLongPressed: (result: String) -> Unit,
    recommendationsLoginTrigger: MutableStateFlow<Boolean?>,
    onItemClicked: (DiscoveryItem) -> Unit,
    onItemDisplayed: (DiscoveryItem) -> Unit,
    cancelActiveRequests: () -> Unit,
) {
    // Keyed on the list itself, so it is re-read whenever screenState.recommendations changes. The
    // preload effect below restarts on this value.
    val recommendations = remember(screenState.recommendations) { screenState.recommendations }
    // derivedStateOf reads layoutInfo but only notifies readers when the last visible index
    // actually changes, not on every scroll pixel.
    val lastVisibleIndex by remember(gridState) {
        derivedStateOf { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
    }
    // Recreated each time lastVisibleIndex changes, so reachedBottom() is re-evaluated as items
    // scroll in and out at the end.
    val isAtBottom by remember(lastVisibleIndex) {
        derivedStateOf { gridState.reachedBottom() }
    }

    // Runs once while the container stays in composition. It fetches only if no recommendations
    // are held yet, then collects the login trigger for as long as the effect lives. Because a
    // StateFlow hands its current value to a new collector, a trigger already holding true or
    // false calls getRecommendations at once, in addition to the empty-list fetch.
    LaunchedEffect(Unit) {
        if (screenState.recommendations.isEmpty()) {
            getRecommendations()
        }
        recommendationsLoginTrigger.filterNotNull().collect {
            getRecommendations()
        }
    }

    // Restarts only when isAtBottom flips. Load-more therefore fires once per arrival at the
    // bottom, and fires again only after the flag turns false and back to true.
    LaunchedEffect(isAtBottom) {
        if (isAtBottom) {
            loadMoreRecommendations()
        }
    }

    // Cancels in-flight requests when the container leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            cancelActiveRequests()
        }
    }

    // Restarts for each new list. It does nothing without placements or with an empty placement
    // list, and it uses only the first placement. Example: items [ad, external, native, native]
    // give index 2, which is the same adIndex the grid passes for that item, since both count
    // positions within recommendations only.
    LaunchedEffect(recommendations) {
        val adPlacements = advertisingRecommendationPlacements ?: return@LaunchedEffect

        val data = adPlacements.firstOrNull() ?: return@LaunchedEffect

        val firstNativeAdIndex = recommendations.indexOfFirst { it.discoveryItem is DiscoveryNativeItem }

        if (firstNativeAdIndex != -1) {
            advertisingBannerPool.preload(
                adIndex = firstNativeAdIndex,
                advertisingData = data,
            )
        }
    }

    // retry reuses the initial fetch, so the error layout's button reloads from scratch rather
    // than paging.
    RecommendationsGrid(
        screenState = screenState,
        gridState = gridState,
        content = content,
        bottomSpacing = bottomSpacing,
        onItemLongPressed = onItemLongPressed,
        onItemClicked = onItemClicked,
        onItemDisplayed = onItemDisplayed,
        recommendations = recommendations,
        advertisingBannerPool = advertisingBannerPool,
        advertisingRecommendationPlacements = advertisingRecommendationPlacements,
        retry = { getRecommendations() },
    )
}

@Preview
@Composable
public fun DiscoverGridComposablePreview() {
    // The environment is initialized with debug values before the theme is entered.
    AppEnvironment.initialize(
        context = LocalContext.current,
        isTablet = R.bool.isTablet,
        isDebug = true,
        isInternalConsumer = true,
        deployment = "debug",
        currentEnvironment = "dev",
    )

    NMPTheme {
    }
}

/**
 * Stateless renderer; context defaults to the composition's context and is only used to build the
 * retry button config.
 */
@Composable
private fun RecommendationsGrid(
    context: Context = LocalContext.current,
    screenState: RecommerceObjectPageState,
    gridState: LazyStaggeredGridState,
    content: @Composable () -> Unit,
    bottomSpacing: @Composable () -> Unit,
    onItemLongPressed: (result: String) -> Unit,
    onItemClicked: (DiscoveryItem) -> Unit,
    onItemDisplayed: (DiscoveryItem) -> Unit,
    recommendations: List<RecommendationItem>,
    advertisingBannerPool: BannerPool,
    advertisingRecommendationPlacements: List<AdvertisingData>?,
    retry: () -> Unit,
) {
    FinnTheme {
        // Two fixed columns: FullLine items span both, SingleLane items fill one.
        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            state = gridState,
        ) {
            // Always first, regardless of preview mode or recommendation state.
            item(key = "content_item", span = StaggeredGridItemSpan.FullLine) {
                content.invoke()
            }
            // In preview mode only the content and bottom spacing items are emitted.
            if (!screenState.isPreview) {
                // An empty list, including the state before the first fetch completes, shows the
                // header with the error layout instead of items.
                if (recommendations.isNotNullOrEmpty()) {
                    item(key = "header_item", span = StaggeredGridItemSpan.FullLine) {
                        RecommendationsHeader(
                            isLoggedIn = screenState.isLoggedIn,
                        )
                    }

                    // Keys come from itemId, so ids must be unique within the list, since the lazy
                    // grid rejects duplicate keys. Each recommendation fills one column.
                    itemsIndexed(
                        recommendations,
                        key = { _, objectPageRecommendationItem -> objectPageRecommendationItem.itemId },
                        span = { _, _ -> StaggeredGridItemSpan.SingleLane },
                    ) { index, recommendation ->

                        when (val discoveryItem = recommendation.discoveryItem) {
                            is DiscoveryAdItem -> RecommendationAdItem(
                                modifier = Modifier.itemModifier(discoveryItem, onItemDisplayed),
                                recommendation = recommendation,
                                onItemLongPressed = onItemLongPressed,
                                onItemClicked = onItemClicked,
                            )

                            is DiscoveryExternalItem -> ExternalDiscovery(
                                modifier = Modifier.itemModifier(discoveryItem, onItemDisplayed),
                                externalItem = discoveryItem,
                                onItemClicked = onItemClicked,
                            )

                            is DiscoveryNativeItem -> {
                                // A native item without content still occupies a keyed grid slot
                                // but draws nothing.
                                if (discoveryItem.content != null) {
                                    val modifier = Modifier.itemModifier(discoveryItem, onItemDisplayed)
                                    // Remembered without a key, so the placement is captured when
                                    // this item first composes and later changes to the placements
                                    // are not picked up while it stays composed.
                                    val advertisingData = remember {
                                        advertisingRecommendationPlacements?.firstOrNull() ?: AdvertisingData.NO_DATA
                                    }
                                    // index is the position in recommendations, matching the index
                                    // preloaded by the container.
                                    AdvertisingItemView(
                                        modifier = modifier,
                                        advertisingData = advertisingData,
                                        adIndex = index,
                                        adBannerPool = advertisingBannerPool,
                                        isLazyList = false,
                                    )
                                }
                            }

                            else -> {}
                        }
                    }
                } else {
                    // The header is shown above the error too, so the section title stays visible.
                    item(key = "header_item", span = StaggeredGridItemSpan.FullLine) {
                        RecommendationsHeader(
                            isLoggedIn = screenState.isLoggedIn,
                        )
                    }

                    item(key = "error_state", span = StaggeredGridItemSpan.FullLine) {
                        ComposeErrorLayout(
                            modifier = null,
                            retryButtonConfig = retryButtonConfig(
                                context = context,
                                retry = retry,
                            ),
                        )
                    }
                }
            }

            // Always last, so it follows either the items or the error layout.
            item(key = "bottom_spacing_item", span = StaggeredGridItemSpan.FullLine) {
                bottomSpacing.invoke()
            }
        }
    }
}

@Composable
internal fun RecommendationsHeader(
    modifier: Modifier = Modifier,
    isLoggedIn: Boolean,
) {
    // The title switches between a personal heading for logged-in users and a popular-ads heading
    // otherwise.
    Title(
        modifier = modifier.padding(WarpTheme.dimensions.space2),
        title = stringResource(
            if (isLoggedIn) R.string.suggestions_to_you else R.string.suggestions_popular_ads,
        ),
        titleStyle = WarpTextStyle.Title3,
    )
}

/**
 * Built with composed so each grid item gets its own remembered callback.
 */
fun Modifier.itemModifier(
    recommendation: DiscoveryItem,
    onItemDisplayed: (DiscoveryItem) -> Unit,
) = composed {
    val dimensions = WarpTheme.dimensions

    // Keeps the same callback instance while onItemDisplayed and the item are unchanged.
    val isVisibleCallback = remember(onItemDisplayed, recommendation) {
        fun(visible: Boolean) {
            // Only visible-true events are forwarded. Nothing here deduplicates, so each true
            // notification calls onItemDisplayed again.
            if (visible) {
                onItemDisplayed(recommendation)
            }
        }
    }

    // Horizontal space1 and bottom space4 give the column gutters. An item counts as displayed at
    // a 0.5 visible fraction, i.e. half of it on screen.
    return@composed padding(
        start = dimensions.space1,
        top = 0.dp,
        end = dimensions.space1,
        bottom = dimensions.space4,
    ).isVisiblePercentage(
        visibleFraction = 0.5f,
        onVisibilityChanged = isVisibleCallback,
    )
}
