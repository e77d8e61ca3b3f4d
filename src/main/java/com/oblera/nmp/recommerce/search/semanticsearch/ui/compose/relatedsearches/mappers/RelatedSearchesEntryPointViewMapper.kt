/*
 * Picks which Compose entry point to draw for a related-suggestions view state: a banner, a
 * carousel of suggested searches or a carousel of related items. Both carousels fill their title,
 * badge and subtitle from string resource ids held in the state, and their own click opens
 * semantic search with the state's query. Row clicks and scroll reports go to the handler.
 * Callbacks are wrapped in remember, keyed on the handler or on context and state, so
 * recompositions reuse the same lambdas until a key changes.
 */
package com.oblera.nmp.recommerce.search.semanticsearch.ui.compose.relatedsearches.mappers

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.oblera.nmp.recommerce.search.R
import com.oblera.nmp.recommerce.search.results.SemanticSearchEntryPointHandler
import com.oblera.nmp.recommerce.search.semanticsearch.tracking.CarouselItemClickTracking
import com.oblera.nmp.recommerce.search.semanticsearch.ui.openSemanticSearch
import com.oblera.nmp.recommerce.search.semanticsearch.ui.compose.relatedsearches.ExploreCarousel
import com.oblera.nmp.recommerce.search.semanticsearch.ui.compose.relatedsearches.RelatedItemsRow
import com.oblera.nmp.recommerce.search.semanticsearch.ui.compose.relatedsearches.RelatedSearchesBanner
import com.oblera.nmp.recommerce.search.semanticsearch.ui.compose.relatedsearches.RelatedSearchesRow
import com.oblera.nmp.recommerce.search.semanticsearch.ui.state.relatedsearches.RelatedItemsViewState
import com.oblera.nmp.recommerce.search.semanticsearch.ui.state.relatedsearches.RelatedSearchWithImagesViewState
import com.oblera.nmp.recommerce.search.semanticsearch.ui.state.relatedsearches.RelatedSuggestionsBannerViewState
import com.oblera.nmp.recommerce.search.semanticsearch.ui.state.relatedsearches.RelatedSuggestionsViewState
import com.oblera.nmp.warp.theme.WarpTheme

class RelatedSearchesEntryPointViewMapper {

    /**
     * Dispatches on the runtime type of the view state, so one call site can render any of the
     * three variants. It must run inside composition because it reads LocalContext and string
     * resources.
     */
    @Composable
    fun CreateEntryPoint(
        viewState: RelatedSuggestionsViewState,
        handler: SemanticSearchEntryPointHandler
    ) {
        // Any other RelatedSuggestionsViewState type falls through to the empty else branch and
        // emits no UI.
        when (viewState) {
            is RelatedSuggestionsBannerViewState -> {
                // The banner gets back the id of the clicked element, which is forwarded unchanged
                // to the handler's banner tracking.
                RelatedSearchesBanner(onClick = remember(handler) {
                    { elementId: String -> handler.trackBannerClick(elementId) }
                })
            }

            is RelatedSearchWithImagesViewState -> {
                // The context is captured so the carousel click can call openSemanticSearch on it.
                // Context is a remember key, so a new context yields a new lambda.
                val context = LocalContext.current
                // The button label is the generic card text. The row content shows the suggestion
                // list for the same query that the carousel opens.
                ExploreCarousel(
                    title = stringResource(viewState.title),
                    badgeLabel = stringResource(viewState.badgeLabel),
                    subTitle = stringResource(viewState.subTitle),
                    buttonText = stringResource(R.string.recommerce_semantic_search_generic_card_button),
                    onClick = remember(context, viewState) {
                        { context.openSemanticSearch(viewState.queryUsedForSuggestions) }
                    },
                    isTablet = viewState.isTablet,
                    content = {
                        RelatedSearchesRow(
                            modifier = Modifier.padding(end = WarpTheme.dimensions.space2),
                            sectionId = viewState.id,
                            items = viewState.suggestions,
                            queryText = viewState.queryUsedForSuggestions,
                            isTablet = viewState.isTablet,
                            scrollOffset = handler.relatedSearchesScrollOffset,
                            onSearchClick = remember(handler) {
                                // The remembered method reference is passed as the row's
                                // onSearchClick, so whatever the row reports there reaches
                                // onRelatedSearchesScrolled. The row is seeded with
                                // relatedSearchesScrollOffset from the handler.
                                handler::onRelatedSearchesScrolled
                            },
                            onClick = remember(handler) {
                                { carouselItemClickTracking: CarouselItemClickTracking ->
                                    handler.trackCarouselItemClick(carouselItemClickTracking)
                                }
                            }
                        )
                    }
                )
            }

            is RelatedItemsViewState -> {
                // This is read separately from the earlier branch, because each when branch is its
                // own composable scope.
                val context = LocalContext.current
                // This branch matches the suggestions carousel except for the "see more items"
                // button text and a RelatedItemsRow body that receives the whole state.
                ExploreCarousel(
                    title = stringResource(viewState.title),
                    badgeLabel = stringResource(viewState.badgeLabel),
                    subTitle = stringResource(viewState.subTitle),
                    buttonText = stringResource(R.string.recommerce_semantic_search_see_more_items),
                    onClick = remember(context, viewState) {
                        { context.openSemanticSearch(viewState.queryUsedForSuggestions) }
                    },
                    isTablet = viewState.isTablet,
                    content = {
                        RelatedItemsRow(
                            modifier = Modifier.padding(end = WarpTheme.dimensions.space2),
                            relatedItemsViewState = viewState,
                            scrollIndex = handler.relatedItemsScrollIndex,
                            scrollOffset = handler.relatedItemsScrollOffset,
                            onItemsScroll = remember(handler) {
                                // The row is given the handler's stored scroll index and offset
                                // and reports scrolling back through this reference. Tracking for
                                // item clicks shares trackCarouselItemClick with the suggestions
                                // row.
                                handler::onRelatedItemsScrolled
                            },
                            onClick = remember(handler) {
                                { carouselItemClickTracking: CarouselItemClickTracking ->
                                    handler.trackCarouselItemClick(carouselItemClickTracking)
                                }
                            }
                        )
                    }
                )
            }

            else -> {}
        }
    }
}
