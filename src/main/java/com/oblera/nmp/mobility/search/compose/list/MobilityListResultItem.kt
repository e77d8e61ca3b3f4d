/*
 * Renders one mobility search result as an elevated card for a result list. The public item places
 * a column of two private rows inside a box: image, title and favorite button on top, then price,
 * location and an optional highlight below. An optional badge is drawn over the top-left corner. A
 * card click reports the ad id through a single-click listener built from the caller's callback,
 * while a highlight click hands the whole view state back. A preview renders the item in light and
 * dark mode with each provided view state.
 */
package com.oblera.nmp.mobility.search.compose.list

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.oblera.nmp.foundation.search.compose.FavoriteButtonWithViewModel
import com.oblera.nmp.mobility.search.compose.MobilitySearchResultViewState
import com.oblera.nmp.mobility.search.compose.preview.MobilitySearchResultItemProvider
import com.oblera.nmp.mobility.search.compose.widgets.MobilityAdHighlight
import com.oblera.nmp.mobility.search.compose.widgets.MobilityAdLocationRow
import com.oblera.nmp.mobility.search.compose.widgets.MobilityAdPriceRow
import com.oblera.nmp.mobility.search.compose.widgets.MobilityAdTitleAndInfo
import com.oblera.nmp.warp.NMPTheme
import com.oblera.nmp.warp.components.WarpBadge
import com.oblera.nmp.warp.theme.WarpTheme

import no.fenrivex.androidutils.ui.ComposeSingleClickListenerWithValue
import no.fenrivex.composemodifier.thenIfNonNull
import no.fenrivex.favorites.ui.FavoritePreviewWithKoin
import no.fenrivex.ui.components.compose.ImageWithNmpColorPlaceholder

/**
 * Elevation and outer padding default to theme dimensions, and both callbacks are optional; with
 * no onClick the card gets no clickable modifier, ripple or button role.
 */
@Composable
fun MobilityListResultItem(
    modifier: Modifier = Modifier,
    elevation: Dp = WarpTheme.dimensions.shadowSmall,
    values: PaddingValues = PaddingValues(WarpTheme.dimensions.space2, WarpTheme.dimensions.space1),
    viewState: MobilitySearchResultViewState,
    onClick: ((id: Long) -> Unit)? = null,
    onHighlightInfoClick: ((MobilitySearchResultViewState) -> Unit)? = null,
) {
    // Keyed on onClick, so recompositions with the same callback reuse one listener and a new
    // callback builds a new one; a null callback yields a null listener.
    val singleClickListener = remember(onClick) {
        onClick?.let { block -> ComposeSingleClickListenerWithValue(block) }
    }

    Card(
        modifier = modifier.padding(values),
        shape = RoundedCornerShape(WarpTheme.dimensions.borderRadius3),
        colors = CardDefaults.cardColors(
            containerColor = WarpTheme.colors.surface.elevated200,
            contentColor = WarpTheme.colors.text.default,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = elevation,
        ),
    ) {
        // A Box is used so the badge can overlap the column; both are aligned TopStart, putting
        // the badge over the image corner.
        Box(
            modifier = Modifier
                .thenIfNonNull(singleClickListener) {
                    // Remembered so the same interaction source, and with it the ripple state,
                    // survives recomposition.
                    val interactionSource = remember { MutableInteractionSource() }
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = ripple(),
                        role = Role.Button,
                        onClick = { singleClickListener?.onClick(viewState.adId) },
                    )
                },
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .padding(WarpTheme.dimensions.space1)
                    .align(Alignment.TopStart),
                verticalArrangement = Arrangement.spacedBy(WarpTheme.dimensions.space1),
                horizontalAlignment = Alignment.Start,
            ) {
                MobilityAdImageAndTitle(state = viewState)
                // Keyed on both the callback and the view state, so the lambda stays stable across
                // recompositions and is rebuilt only when either changes; it is never null, but it
                // does nothing when onHighlightInfoClick is null.
                MobilityAdPriceAndLocation(
                    state = viewState,
                    onHighlightInfoClick = remember(onHighlightInfoClick, viewState) {
                        { onHighlightInfoClick?.invoke(viewState) }
                    },
                )
            }

            // Declared after the column, so the badge is drawn on top of it; no badge means
            // nothing is drawn.
            viewState.badge?.let {
                WarpBadge(
                    style = it.style,
                    text = it.text,
                    alignment = Alignment.TopStart,
                )
            }
        }
    }
}

@Composable
private fun MobilityAdImageAndTitle(
    modifier: Modifier = Modifier,
    state: MobilitySearchResultViewState,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(WarpTheme.dimensions.space1),
        verticalAlignment = Alignment.Top,
    ) {
        val imageViewState = state.imageViewState
        // A missing imageViewState passes a null url to the placeholder image.
        ImageWithNmpColorPlaceholder(
            imageViewState?.url,
            modifier = Modifier
                .size(120.dp, 80.dp)
                .clip(
                    RoundedCornerShape(WarpTheme.dimensions.borderRadius2),
                ),
        )

        // Weight 1f gives the title the remaining width, which keeps the favorite button at the
        // end of the row.
        MobilityAdTitleAndInfo(
            modifier = Modifier.weight(1f),
            title = state.title,
            subTitle = state.subTitle,
            primaryAttributes = state.primaryAttributes,
        )

        Box(modifier = Modifier, contentAlignment = Alignment.TopEnd) {
            // The favorite state is tied to the ad id, with a fixed page name for this list and
            // hasSearch set to false.
            FavoriteButtonWithViewModel(
                itemKey = state.adId,
                sortStrategy = state.mainSearchKey,
                hasSearch = false,
                pageScreen = "Listing",
            )
        }
    }
}

@Composable
private fun MobilityAdPriceAndLocation(
    modifier: Modifier = Modifier,
    state: MobilitySearchResultViewState,
    onHighlightInfoClick: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(WarpTheme.dimensions.space05),
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(WarpTheme.dimensions.space025),
            horizontalAlignment = Alignment.Start,
        ) {
            // The price row is left out entirely when priceType is null.
            state.priceType?.let {
                MobilityAdPriceRow(
                    priceType = state.priceType,
                )
            }
            MobilityAdLocationRow(
                locationAndOrgName = state.combineLocationAndOrganization(),
                smoothTradeLabel = state.smoothTradeLabel,
                secondaryAttributes = state.secondaryAttributes,
                timestamp = state.timestamp,
            )
            // The spacer and highlight appear only when mergedHighlights is non-null, and the
            // spacer takes the row's incoming modifier.
            state.mergedHighlights?.let {
                Spacer(modifier.height(WarpTheme.dimensions.space05))
                MobilityAdHighlight(
                    text = it,
                    onClick = onHighlightInfoClick,
                )
            }
        }
    }
}

/**
 * Two preview annotations render the same item once in day mode and once in night mode.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun MobilityListResultItemPreview(
    @PreviewParameter(provider = MobilitySearchResultItemProvider::class) viewState: MobilitySearchResultViewState,
) {
    // The item is composed inside this favorites wrapper and the theme, with only the view state
    // set.
    FavoritePreviewWithKoin {
        NMPTheme {
            MobilityListResultItem(viewState = viewState)
        }
    }
}
