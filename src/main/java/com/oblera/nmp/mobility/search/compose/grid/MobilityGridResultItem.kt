/*
 * Renders one mobility search result as a grid card: an image on top, then the title, attributes,
 * price, location and highlights, with an optional badge and a favorite button drawn over the top
 * corners. MobilityGridResultItem builds the card and passes the same view state to two private
 * composables for the image and the text column. A card click reports the ad id through a
 * single-click wrapper. A highlight info click hands back the whole view state.
 */
package com.oblera.nmp.mobility.search.compose.grid

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.Dp
import com.oblera.nmp.foundation.search.compose.FavoriteButtonWithViewModel
import com.oblera.nmp.mobility.search.compose.MobilitySearchResultViewState
import com.oblera.nmp.mobility.search.compose.widgets.MobilityAdHighlight
import com.oblera.nmp.mobility.search.compose.widgets.MobilityAdLocationRow
import com.oblera.nmp.mobility.search.compose.widgets.MobilityAdPriceRow
import com.oblera.nmp.mobility.search.compose.widgets.MobilityAdTitleAndInfo
import com.oblera.nmp.warp.components.WarpBadge
import com.oblera.nmp.warp.components.WarpTextStyle
import com.oblera.nmp.warp.theme.WarpTheme
import no.fenrivex.androidutils.ui.ComposeSingleClickListenerWithValue
import no.fenrivex.composemodifier.thenIfNonNull
import no.fenrivex.ui.components.compose.ImageWithNmpColorPlaceholder

@Composable
fun MobilityGridResultItem(
    modifier: Modifier = Modifier,
    elevation: Dp = WarpTheme.dimensions.shadowSmall,
    values: PaddingValues = PaddingValues(
        horizontal = WarpTheme.dimensions.space2,
        vertical = WarpTheme.dimensions.space1,
    ),
    viewState: MobilitySearchResultViewState,
    onClick: ((adId: Long) -> Unit)? = null,
    onHighlightInfoClick: ((MobilitySearchResultViewState) -> Unit)? = null,
) {
    // Remembered against onClick, so the wrapper survives recomposition and is rebuilt only when
    // the callback changes. A null onClick gives a null listener, and the card then gets no
    // clickable modifier at all.
    val singleClickListener = remember(onClick) { onClick?.let { ComposeSingleClickListenerWithValue(it) } }

    // The padding from values goes outside the card, so it spaces neighbouring cards apart rather
    // than insetting the content.
    Card(
        modifier = modifier.padding(values),
        shape = RoundedCornerShape(WarpTheme.dimensions.borderRadius3),
        colors = CardDefaults.cardColors(
            containerColor = WarpTheme.colors.surface.elevated200,
            contentColor = WarpTheme.colors.text.default,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation),
    ) {
        // Box stacks its children in order, so the column is drawn first and the badge and
        // favorite button sit on top of it. thenIfNonNull adds the clickable modifier only when
        // singleClickListener exists.
        Box(
            modifier = Modifier.thenIfNonNull(singleClickListener) {
                val interactionSource = remember { MutableInteractionSource() }
                // Keyed on viewState as well as the listener, so a recycled card showing a
                // different ad builds a new lambda and never reports the previous adId.
                val onItemClick = remember(singleClickListener, viewState) {
                    { singleClickListener?.onClick(viewState.adId) }
                }
                // Role.Button exposes the card to accessibility services as a button, and ripple()
                // draws the press feedback.
                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    role = Role.Button,
                    onClick = onItemClick,
                )
            },
        ) {
            Column(
                modifier = Modifier.align(Alignment.TopStart),
            ) {
                MobilityAdImage(
                    state = viewState,
                )
                // The highlight callback is wrapped in a remembered no-argument lambda that
                // supplies viewState. When onHighlightInfoClick is null, the lambda still exists
                // but does nothing.
                MobilityAdTitlesAndAttributes(
                    state = viewState,
                    onHighlightInfoClick = remember(onHighlightInfoClick, viewState) {
                        { onHighlightInfoClick?.invoke(viewState) }
                    },
                )
            }
            // Shown only when the view state carries a badge. It is aligned TopStart, so it lands
            // over the image's top-left corner.
            viewState.badge?.let {
                WarpBadge(
                    text = it.text,
                    style = it.style,
                    alignment = Alignment.TopStart,
                )
            }
            // Aligned TopEnd with space1 padding, so the favorite button overlays the image's
            // top-right corner.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        all = WarpTheme.dimensions.space1,
                    ),
            ) {
                FavoriteButtonWithViewModel(
                    viewState.adId,
                    viewState.mainSearchKey,
                    objectType = "Listing",
                )
            }
        }
    }
}

@Composable
private fun MobilityAdTitlesAndAttributes(
    modifier: Modifier = Modifier,
    state: MobilitySearchResultViewState,
    onHighlightInfoClick: (() -> Unit)? = null,
) {
    // The space2 padding insets the text from the card edges, and spacedBy puts a space1 gap
    // between the title block and the row below it.
    Column(
        modifier = modifier.padding(
            all = WarpTheme.dimensions.space2,
        ),
        verticalArrangement = Arrangement.spacedBy(WarpTheme.dimensions.space1),
        horizontalAlignment = Alignment.Start,
    ) {
        MobilityAdTitleAndInfo(
            modifier = Modifier.fillMaxWidth(),
            title = state.title,
            titleInfo = state.subTitle,
            titleColor = WarpTheme.colors.text.default,
            titleStyle = WarpTextStyle.Detail,
            infoLabels = state.primaryAttributes,
            infoColor = WarpTheme.colors.text.subtle,
            infoStyle = WarpTextStyle.DetailStrong,
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(WarpTheme.dimensions.space05),
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives this column the width left over in the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(WarpTheme.dimensions.space1),
                horizontalAlignment = Alignment.Start,
            ) {
                // The price row appears only when priceType is non-null.
                state.priceType?.let { price ->
                    MobilityAdPriceRow(
                        modifier = Modifier,
                        priceType = state.priceType,
                    )
                }

                // The location text comes from the view state's combineLocationAndOrganization(),
                // so the rule for joining the two lives there, not here.
                MobilityAdLocationRow(
                    modifier = Modifier.fillMaxWidth(),
                    locationText = state.combineLocationAndOrganization(),
                    smoothTradeText = state.smoothTradeLabel,
                    secondaryLabels = state.secondaryAttributes,
                    timeText = state.timestamp,
                )
                // Highlights render only when mergedHighlights is non-null. Their info click is
                // the remembered lambda built in MobilityGridResultItem.
                state.mergedHighlights?.let {
                    MobilityAdHighlight(
                        modifier = Modifier,
                        mergedHighlights = it,
                        onInfoClick = onHighlightInfoClick,
                    )
                }
            }
        }
    }
}

@Composable
private fun MobilityAdImage(
    modifier: Modifier = Modifier,
    state: MobilitySearchResultViewState,
) {
    // The image fills the card width at a 1.5 aspect ratio, so a 180dp wide card gets a 120dp tall
    // image. Only the top corners are rounded with borderRadius2, leaving the bottom edge square
    // against the text below.
    ImageWithNmpColorPlaceholder(
        url = state.imageViewState?.url,
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1.5f)
            .clip(RoundedCornerShape(topStart = WarpTheme.dimensions.borderRadius2, topEnd = WarpTheme.dimensions.borderRadius2)),
    )
}
