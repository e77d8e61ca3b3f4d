/*
 * Shows a horizontally scrolling row of related-ad cards that ends in one card opening semantic
 * search with the query behind the suggestions, plus previews of that row. The row reports its
 * scroll position upward through a snapshot flow. It measures the first rendered ad card to set
 * the trailing card's height, and fades its edges only toward directions that can still scroll.
 * Each tap first sends a CarouselItemClickTracking event through the caller's callback, then
 * navigates with the local context.
 */
package com.oblera.nmp.recommerce.search.semanticsearch.ui.compose.relatedsearches

import android.annotation.SuppressLint
import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.oblera.nmp.recommerce.search.R
import com.oblera.nmp.recommerce.search.compose.RelatedAdsResultItem
import com.oblera.nmp.recommerce.search.semanticsearch.tracking.CarouselItemClickTracking
import com.oblera.nmp.recommerce.search.semanticsearch.ui.compose.calculateCarouselCardWidths
import com.oblera.nmp.recommerce.search.semanticsearch.ui.openSemanticSearch
import com.oblera.nmp.recommerce.search.semanticsearch.ui.state.relatedsearches.RelatedItemViewState
import com.oblera.nmp.recommerce.search.semanticsearch.ui.state.relatedsearches.RelatedItemsViewState
import com.oblera.nmp.warp.NMPTheme
import com.oblera.nmp.warp.theme.WarpTheme
import no.fenrivex.dna.R as DnaR
import no.fenrivex.ui.components.filtertag.endFadingEdge
import no.fenrivex.ui.components.filtertag.startFadingEdge

/**
 * Carousel for the Related Items.
 *
 * Renders a horizontal list of related ads followed by a generic entry item that opens the
 * full semantic search result page. The card widths are computed via
 * [calculateCarouselCardWidths]. The generic entry card is sized to match the measured height
 * of the ad cards.
 *
 * [initialFirstVisibleItemIndex] and [initialFirstVisibleItemScrollOffset] set the initial
 * scroll position of the row.
 *
 * [onScrollPositionChanged] is invoked with the current `(index, offset)` whenever the
 * carousel scrolls, so callers can persist the position for later restoration.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun RelatedItemsRow(
    modifier: Modifier = Modifier,
    relatedItemsViewState: RelatedItemsViewState,
    initialFirstVisibleItemIndex: Int = 0,
    initialFirstVisibleItemScrollOffset: Int = 0,
    onScrollPositionChanged: (firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) -> Unit = { _, _ -> },
    onClickTracking: (CarouselItemClickTracking) -> Unit = {},
) {
    // Captured during composition so the click lambdas below can navigate with the hosting
    // Context.
    val currentContext = LocalContext.current
    // The initial index and offset are read only when the state is first created; changing those
    // parameters later does not move the row. The index counts the trailing generic card, so with
    // five ads the valid indices run from 0 to 5.
    val lazyListState = androidx.compose.foundation.lazy.rememberLazyListState(
        initialFirstVisibleItemIndex = initialFirstVisibleItemIndex,
        initialFirstVisibleItemScrollOffset = initialFirstVisibleItemScrollOffset,
    )
    // Needed to turn the measured pixel height into Dp.
    val density = LocalDensity.current
    // Null until an ad card is measured, and while it is null the generic card takes its own
    // content height. It stays null when there are no suggestions.
    var placeholderCardHeight by remember { mutableStateOf<Dp?>(null) }

    // Keyed on the remembered list state, so the collector starts once and runs until the row
    // leaves composition.
    androidx.compose.runtime.LaunchedEffect(lazyListState) {
        // snapshotFlow emits the current pair as soon as collection starts, so the callback fires
        // once with the initial position. It then fires again whenever the index or offset
        // changes, and equal consecutive pairs are not re-emitted.
        androidx.compose.runtime.snapshotFlow {
            lazyListState.firstVisibleItemIndex to lazyListState.firstVisibleItemScrollOffset
        }.collect { (index, offset) ->
            onScrollPositionChanged(index, offset)
        }
    }

    // Hosts the width calculation; the scope's constraints are not read directly here, which the
    // lint suppression above permits.
    BoxWithConstraints {
        // The returned pair is destructured into the width of every ad card and the width of the
        // trailing generic card.
        val (itemWidth, placeholderWidth) = calculateCarouselCardWidths(
            relatedItemsViewState.isTablet,
            2f,
            3.5f,
        )

        // Builds on the caller's modifier, so the caller's padding applies to the LazyRow. Each
        // fade uses the background color and appears, animated over 500 ms, only while the list
        // can scroll that way. At the start only the end fade shows, and at the far end only the
        // start fade shows.
        val fadingColor = modifier
            .fillMaxWidth()
            .startFadingEdge(
                WarpTheme.colors.background.default,
                isVisible = lazyListState.canScrollBackward,
                animation = androidx.compose.animation.core.tween(500),
            )
            .endFadingEdge(
                WarpTheme.colors.background.default,
                isVisible = lazyListState.canScrollForward,
                animation = androidx.compose.animation.core.tween(500),
            )

        // The items are all suggestions in list order followed by exactly one generic item, so n
        // ads give n + 1 entries.
        LazyRow(
            modifier = fadingColor,
            state = lazyListState,
            contentPadding = PaddingValues(horizontal = WarpTheme.dimensions.space05),
            horizontalArrangement = Arrangement.spacedBy(WarpTheme.dimensions.space2),
        ) {
            // Ad items
            items(relatedItemsViewState.suggestions) {
                // Every ad card gets the same fixed width, while its height follows its content.
                // The tracking position is one-based from indexOf, so the third ad reports 3.
                // Because indexOf returns the first equal element, an item equal to an earlier one
                // reports the earlier position.
                RelatedAdsResultItem(
                    modifier =
                        Modifier
                            .width(itemWidth)
                            .onSizeChanged { size ->
                                if (placeholderCardHeight == null) {
                                    // Only the first measured card sets the height, and later
                                    // cards or size changes never update it. For example, 600 px
                                    // at density 2.0 becomes 300.dp. Writing this state recomposes
                                    // the generic item with the new height.
                                    placeholderCardHeight = with(density) { size.height.toDp() }
                                }
                            },
                    adId = it.adId,
                    imageUrl = it.searchItemImageUrl,
                    priceText = it.price,
                    title = it.heading,
                    onClick =
                        {
                            onClickTracking(
                                CarouselItemClickTracking(
                                    trackingId = "rss_ev10",
                                    actionType = "Tap",
                                    elementType = "Relevant Item",
                                    currentPosition = relatedItemsViewState.suggestions.indexOf(
                                        it,
                                    ) + 1,
                                    adId = it.adId.toString(),
                                    rssType = relatedItemsViewState.rssEventReceiveType.value,
                                    rssId = relatedItemsViewState.id,
                                ),
                            )
                            openAd(
                                currentContext,
                                it.adId,
                                relatedItemsViewState.id,
                                relatedItemsViewState.rssEventReceiveType,
                            )
                        },
                )
            }

            // Generic entry item
            item {
                // The width always comes from the calculation. The height is added only after an
                // ad card has been measured; until then an empty Modifier leaves the height to the
                // card's content.
                val blurbItemModifier =
                    Modifier
                        .width(placeholderWidth)
                        .then(placeholderCardHeight?.let { Modifier.height(it) } ?: Modifier)

                // The subtitle comes from the DnaR resources, while the title and button text come
                // from this module's resources. The tracking position is the number of
                // suggestions, for example 5 for the preview's five ads. The click opens semantic
                // search with queryUsedForSuggestions.
                RelatedSearchGenericEntryItem(
                    modifier = blurbItemModifier,
                    title = stringResource(R.string.recommerce_semantic_search_generic_card_title),
                    subTitle = stringResource(DnaR.string.branded_recommerce_semantic_search_find_deal),
                    buttonText = stringResource(R.string.recommerce_semantic_search_generic_card_button),
                    onClick = {
                        onClickTracking(
                            CarouselItemClickTracking(
                                trackingId = "rss_ev12",
                                actionType = "Button",
                                elementType = "Semantic Search Relevant Item",
                                currentPosition = relatedItemsViewState.suggestions.size,
                            ),
                        )
                        openSemanticSearch(currentContext, relatedItemsViewState.queryUsedForSuggestions)
                    },
                )
            }
        }
    }
}

/**
 * Six previews: font scales 1.0, 1.5 and 2.0, each in day mode with a background and in night mode
 * without one.
 */
@Preview(fontScale = 1.0f, showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(fontScale = 1.0f, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(fontScale = 1.5f, showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(fontScale = 1.5f, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(fontScale = 2.0f, showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(fontScale = 2.0f, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewRelatedItemsCarousel() {
    // Sample data with empty image URLs, and isTablet is false, so phone widths are used. The
    // fourth price is free text rather than an amount, because price is shown exactly as given.
    val relatedItemsViewState = RelatedItemsViewState(
        id = "preview-id",
        queryUsedForSuggestions = "gaming laptop",
        suggestions =
            listOf(
                RelatedItemViewState(
                    adId = "12345",
                    searchItemImageUrl = "",
                    price = "12 500 kr",
                    heading = "ASUS ROG Strix G15",
                ),
                RelatedItemViewState(
                    adId = "12346",
                    searchItemImageUrl = "",
                    price = "8 900 kr",
                    heading = "Lenovo Legion 5",
                ),
                RelatedItemViewState(
                    adId = "12347",
                    searchItemImageUrl = "",
                    price = "15 000 kr",
                    heading = "MSI GF63 Thin",
                ),
                RelatedItemViewState(
                    adId = "12348",
                    searchItemImageUrl = "",
                    price = "Gis bort",
                    heading = "HP Pavilion Gaming",
                ),
                RelatedItemViewState(
                    adId = "12349",
                    searchItemImageUrl = "",
                    price = "20 000 kr",
                    heading = "Razer Blade 15",
                ),
            ),
        isTablet = false,
    )
    // The WarpTheme colors and dimensions that the row reads are provided inside this theme.
    NMPTheme {
        Box(modifier = Modifier.height(380.dp), contentAlignment = Alignment.TopStart) {
            // Only the state and a vertical padding are passed, so the scroll and click callbacks
            // keep their no-op defaults.
            RelatedItemsRow(
                modifier = Modifier.padding(vertical = WarpTheme.dimensions.space2),
                relatedItemsViewState = relatedItemsViewState,
            )
        }
    }
}
