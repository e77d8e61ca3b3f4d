/*
 * Shows a marketing section with three placements (primary, secondary and tertiary) below a
 * section header. It lays them out as a hero grid when isTabletOrLandscape() is true, and as a
 * stacked column otherwise. Each placement is drawn as a rounded, clickable card. The card layers
 * a Glide image sized to its bounds, a dark bottom gradient, an optional title at the bottom and
 * an optional badge at the top. A click passes the placement's SectionItem to onSectionClick. A
 * null placement still gets a card, but it has no title or badge and its click does nothing.
 */
package com.oblera.nmp.mobility.landingpage.ui.compose.evergreen

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import com.oblera.nmp.mobility.landingpage.domain.models.MobilityEvergreenModel
import com.oblera.nmp.mobility.landingpage.ui.compose.SectionHeader
import com.oblera.nmp.mobility.landingpage.ui.compose.isTabletOrLandscape
import com.oblera.nmp.warp.components.WarpBadge
import com.oblera.nmp.warp.components.WarpBadgeStyle
import com.oblera.nmp.warp.components.WarpText
import com.oblera.nmp.warp.components.WarpTextStyle
import com.oblera.nmp.warp.theme.WarpTheme
import com.skydoves.landscapist.glide.GlideImage

/**
 * Entry point: the header and the chosen layout are stacked with space2 between them, and the
 * caller's modifier applies to this outer Column only.
 */
@Composable
fun MobilityEvergreenResponsiveMarketingContent(
    modifier: Modifier = Modifier,
    marketingSection: MobilityEvergreenModel.MarketingContent,
    onSectionClick: (MobilityEvergreenModel.SectionItem) -> Unit = {},
    headerAction: (@Composable (() -> Unit))? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(WarpTheme.dimensions.space2),
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(
            header = marketingSection.header,
            headerAction = headerAction,
        )
        // BoxWithConstraints provides the maxWidth that the grid layout needs to derive fixed
        // heights; the column layout sizes its cards by aspect ratio instead, so it does not use
        // the width.
        BoxWithConstraints {
            val isTabletOrLandscape = isTabletOrLandscape()
            if (isTabletOrLandscape) {
                MarketingSectionHeroGridLayout(marketingSection, maxWidth, onSectionClick = onSectionClick)
            } else {
                MarketingSectionColumnLayout(marketingSection, onSectionClick = onSectionClick)
            }
        }
    }
}

@Composable
private fun MarketingSectionHeroGridLayout(
    content: MobilityEvergreenModel.MarketingContent,
    maxWidth: Dp,
    onSectionClick: (MobilityEvergreenModel.SectionItem) -> Unit = {},
) {
    // The hero's share of the width: two thirds, matching the 2f to 1f weights below.
    val gridItemRatio: Float = 0.6666667f
    val heroContentRatio: Float = 16f / 9f
    // Worked example: with maxWidth 900dp, calculatedWidth is 600dp and calculatedHeight is 600 /
    // (16/9) = 337.5dp, which fixes the height of the whole row.
    val calculatedWidth: Dp = maxWidth * gridItemRatio
    val calculatedHeight: Dp = calculatedWidth * (1f / heroContentRatio)
    val gridSpace: Dp = WarpTheme.dimensions.space2
    // The two side cards plus the single gap between them fill calculatedHeight exactly; if space2
    // were 8dp, each card would be (337.5 - 8) / 2 = 164.75dp tall.
    val gridHeight: Dp = (calculatedHeight - gridSpace) / 2
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(calculatedHeight),
        horizontalArrangement = Arrangement.spacedBy(gridSpace),
        verticalAlignment = Alignment.Top,
    ) {
        // Weight 2f gives the hero two thirds of the width left after the gap, so its box is
        // slightly narrower than calculatedWidth while its height stays calculatedHeight.
        HeroContent(
            modifier = Modifier
                .weight(2f)
                .fillMaxHeight(),
            title = content.primaryPlacement?.title,
            imageUrl = content.primaryPlacement?.imageUrl,
            badge = content.primaryPlacement?.badge,
            onClick = { content.primaryPlacement?.let { onSectionClick(it) } },
        )
        // Weight 1f gives the right column the remaining third; the two cards inside get explicit
        // heights, so together they match the hero's height.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.spacedBy(gridSpace),
            horizontalAlignment = Alignment.Start,
        ) {
            PlacementImageCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(gridHeight),
                title = content.secondaryPlacement?.title,
                imageUrl = content.secondaryPlacement?.imageUrl,
                badge = content.secondaryPlacement?.badge,
                onClick = { content.secondaryPlacement?.let { onSectionClick(it) } },
            )
            PlacementImageCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(gridHeight),
                title = content.tertiaryPlacement?.title,
                imageUrl = content.tertiaryPlacement?.imageUrl,
                badge = content.tertiaryPlacement?.badge,
                onClick = { content.tertiaryPlacement?.let { onSectionClick(it) } },
            )
        }
    }
}

@Composable
private fun MarketingSectionColumnLayout(
    content: MobilityEvergreenModel.MarketingContent,
    onSectionClick: (MobilityEvergreenModel.SectionItem) -> Unit = {},
) {
    // In portrait every card, including the hero, is 16:9 and takes the full available width, so
    // the column's height grows with the screen width.
    val gridRatio = 16f / 9f
    val gridSpace = WarpTheme.dimensions.space2
    Column(
        verticalArrangement = Arrangement.spacedBy(gridSpace),
        horizontalAlignment = Alignment.Start,
    ) {
        HeroContent(
            modifier = Modifier.aspectRatio(gridRatio),
            title = content.primaryPlacement?.title,
            imageUrl = content.primaryPlacement?.imageUrl,
            badge = content.primaryPlacement?.badge,
            onClick = { content.primaryPlacement?.let { onSectionClick(it) } },
        )
        // The nested Column repeats the same spacing, so the gap between the hero and the second
        // card equals the gap between the second and third cards.
        Column(
            verticalArrangement = Arrangement.spacedBy(gridSpace),
            horizontalAlignment = Alignment.Start,
        ) {
            PlacementImageCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(gridRatio),
                title = content.secondaryPlacement?.title,
                imageUrl = content.secondaryPlacement?.imageUrl,
                badge = content.secondaryPlacement?.badge,
                onClick = { content.secondaryPlacement?.let { onSectionClick(it) } },
            )
            PlacementImageCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(gridRatio),
                title = content.tertiaryPlacement?.title,
                imageUrl = content.tertiaryPlacement?.imageUrl,
                badge = content.tertiaryPlacement?.badge,
                onClick = { content.tertiaryPlacement?.let { onSectionClick(it) } },
            )
        }
    }
}

@Composable
private fun HeroContent(
    modifier: Modifier,
    title: String?,
    imageUrl: String?,
    badge: String?,
    onClick: () -> Unit = {},
) {
    // The interaction source is remembered so that press state survives recomposition; it is
    // shared by the clickable and its ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier =
        modifier
            .clip(RoundedCornerShape(WarpTheme.dimensions.borderRadius3))
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                role = Role.Button,
                onClick = onClick,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The children are drawn in call order, so the image is at the bottom, the gradient
        // darkens it, and the title and badge sit on top where they stay readable.
        EvergreenImage(
            modifier = Modifier.fillMaxSize(),
            imageUrl = imageUrl,
        )
        ImageGradient()
        // When the title is null, no text is composed; the gradient is still drawn.
        title?.let {
            ImageTextTitle(
                title = title,
            )
        }
        // The badge aligns to the top start, opposite the bottom-aligned title, so the two do not
        // overlap on normal card heights.
        badge?.let {
            WarpBadge(
                modifier = Modifier.align(Alignment.TopStart),
                style = WarpBadgeStyle.Info,
                label = badge,
            )
        }
    }
}

/**
 * Draws the same layers and click handling as HeroContent. Here the caller usually provides an
 * explicit height or aspect ratio, because the default modifier has no size.
 */
@Composable
private fun PlacementImageCard(
    modifier: Modifier = Modifier,
    title: String?,
    imageUrl: String?,
    badge: String?,
    onClick: () -> Unit = {},
) {
    val interactionSource = remember { MutableInteractionSource() }
    val shape = RoundedCornerShape(WarpTheme.dimensions.borderRadius3)
    Box(
        modifier =
        modifier
            .clip(shape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                role = Role.Button,
                onClick = onClick,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        EvergreenImage(
            modifier = Modifier.fillMaxSize(),
            imageUrl = imageUrl,
        )
        ImageGradient()
        title?.let {
            ImageTextTitle(
                title = it,
            )
        }
        badge?.let {
            WarpBadge(
                modifier = Modifier.align(Alignment.TopStart),
                style = WarpBadgeStyle.Info,
                label = badge,
            )
        }
    }
}

/**
 * Wrapping the image in BoxWithConstraints lets it read its own bounds and request a bitmap of
 * matching pixel size.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun EvergreenImage(
    imageUrl: String?,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(modifier = modifier) {
        // Load the image at the pixel size of the available space
        val width = with(LocalDensity.current) { maxWidth.toPx().toInt() }
        val height = with(LocalDensity.current) { maxHeight.toPx().toInt() }
        // override asks Glide to decode at the slot's pixel size. CENTER_INSIDE downsampling keeps
        // the whole image within that size, and ContentScale.Crop then fills the box and trims the
        // overflow. DiskCacheStrategy.ALL caches both the source data and the resized result.
        GlideImage(
            imageModel = imageUrl,
            modifier = Modifier.fillMaxSize(),
            requestOptions = {
                RequestOptions()
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .downsample(DownsampleStrategy.CENTER_INSIDE)
            },
            contentScale = ContentScale.Crop,
            placeHolder = painterResource(no.fenrivex.dna.R.drawable.ic_no_image_background),
            error = painterResource(no.fenrivex.dna.R.drawable.ic_no_image_background),
            previewPlaceholder = no.fenrivex.dna.R.drawable.ic_no_image_background,
        )
    }
}

/**
 * As a BoxScope extension, this can align itself to the bottom start of the card; the static
 * inverted colour stays the same across themes, so it contrasts with the dark gradient.
 */
@Composable
private fun BoxScope.ImageTextTitle(
    modifier: Modifier = Modifier,
    title: String,
) {
    WarpText(
        modifier =
        modifier
            .align(Alignment.BottomStart)
            .padding(WarpTheme.dimensions.space3),
        text = title,
        color = WarpTheme.colors.text.invertedStatic,
        style = WarpTextStyle.Title4,
    )
}

/**
 * Covers the lower 60% of the card and fades from fully transparent at its top to the darkest
 * colour, which holds from 80% of its height to the bottom.
 */
@Composable
private fun BoxScope.ImageGradient(
    modifier: Modifier = Modifier,
) {
    // Example for a 200dp card: the gradient box is 120dp tall and starts 80dp down. The middle
    // stop is about 61dp into it, and the bottom colour is constant from 96dp into it to the
    // card's bottom edge.
    val colorStop = 0.51f
    val topColor = Color(0x00C4C4C4)
    val middleColor = Color(0x835F5F5F)
    val bottomColor = Color(0xCE000000)
    val gradientBrush =
        remember {
            Brush.verticalGradient(
                colorStops =
                arrayOf(
                    0f to topColor,
                    colorStop to middleColor,
                    0.80f to bottomColor,
                    1f to bottomColor,
                ),
            )
        }
    // align runs after background here, but because it only positions the box within the parent,
    // the order does not change what is drawn.
    Box(
        modifier =
        modifier
            .fillMaxWidth()
            .fillMaxHeight(0.6f)
            .background(
                brush = gradientBrush,
            ).align(Alignment.BottomCenter),
    )
}
