/*
 * Renders the screen where the user picks a product package from a horizontally snapping carousel
 * of cards. ProductPackagesScreen switches on ProductPackagesViewState: Empty and Error show a
 * failure placeholder with retry, Loading shows a spinner state, and Success shows a subtitle
 * above the ProductPackages carousel. The carousel reports the index of the card nearest the
 * viewport center through onSelectedIndexChanged, which writes a saveable index owned by the
 * screen; that index flows back down to highlight the matching card's border, header and confirm
 * button. Confirming a card maps the domain ProductPackage to ProductPackageArgs before handing it
 * to the caller.
 */
package com.oblera.nmp.mobility.adinput.product.choice

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.*
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import com.oblera.nmp.foundation.adinput.R as foundationR
import com.oblera.nmp.foundation.shared.utils.withDisplayCutout
import com.oblera.nmp.mobility.adinput.R
import com.oblera.nmp.mobility.adinput.product.choice.domain.ProductPackage
import com.oblera.nmp.mobility.adinput.product.choice.domain.ProductPackageSection
import com.oblera.nmp.mobility.adinput.product.presentation.ProductPackageArgs
import com.oblera.nmp.mobility.adinput.product.presentation.UpsellOptionArgs
import com.oblera.nmp.warp.NMPTheme
import com.oblera.nmp.warp.components.*
import com.oblera.nmp.warp.theme.WarpDimensions
import com.oblera.nmp.warp.theme.WarpIconResources
import com.oblera.nmp.warp.theme.WarpTheme
import com.vend.corexp.appbar.AppBar
import kotlinx.coroutines.flow.distinctUntilChanged
import no.fenrivex.formatting.currency.formatBrandCurrency
import kotlin.math.abs

/**
 * Lays out the packages as a LazyRow in which each card is 85% of the display width and centered
 * by equal side padding, snaps flings to the nearest item, and keeps reporting the centered item
 * as the selection.
 */
@Composable
fun ProductPackages(
    list: List<ProductPackage>,
    selectedIndex: Int,
    listState: LazyListState,
    onSelectedIndexChanged: (Int) -> Unit,
    onSelectProduct: (productPackage: ProductPackage) -> Unit,
) {
    // Display metrics are read from the context, so sizes follow the physical display rather than
    // the width given to this composable.
    val context = LocalContext.current
    val density = LocalDensity.current
    // Has no remember keys, so it is computed once per composition lifetime. Example: a display
    // 2400 px high at density 3 is 800 dp, giving a starting minimum card height of 480 dp.
    val screenHeight = remember {
        with(density) { context.resources.displayMetrics.heightPixels.toDp() } * 0.6f
    }
    // One height shared by every card: each card writes its measured height here and every card
    // reads it back as its minimum height, so it holds whichever height was reported last.
    val maxHeight = remember { mutableStateOf(screenHeight) }

    // Not remembered, so it is recomputed on every recomposition, and cardWidth with it.
    val screenWidth = with(density) { context.resources.displayMetrics.widthPixels.toDp() }
    val cardWidth = screenWidth * 0.85f
    // Centers the first and last card in the viewport. Example: a 400 dp wide display gives 340 dp
    // cards and 30 dp of padding on each side.
    val sidePadding = remember(screenWidth) { (screenWidth - cardWidth) / 2 }

    // Snaps the row so that an item settles in place after a fling.
    val snapToCenterFlingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
    // Wraps the snap behavior only to limit the fling speed; snapping itself is still done by the
    // wrapped behavior.
    val snapBehaviorWrapper = remember(snapToCenterFlingBehavior) {
        object : FlingBehavior {
            override suspend fun ScrollScope.performFling(initialVelocity: Float): Float =
                with(snapToCenterFlingBehavior) {
                    // Clamps the fling velocity to ±4500. Example: a fling at 9000 is handled as
                    // 4500, one at -6000 as -4500, and 1200 passes through unchanged.
                    performFling(initialVelocity.coerceIn(-4500f, 4500f))
                }
        }
    }

    // Restarts the collection whenever the list state or the callback instance changes.
    LaunchedEffect(listState, onSelectedIndexChanged) {
        // The snapshotFlow block re-runs whenever layoutInfo or the scroll position changes, and
        // distinctUntilChanged lets the callback fire only when the centered index actually
        // changes. When nothing is visible, closestItemToCenter returns null and the first visible
        // index is used instead.
        snapshotFlow {
            closestItemToCenter(listState.layoutInfo)?.index ?: listState.firstVisibleItemIndex
        }
            .distinctUntilChanged()
            .collect { centeredIndex ->
                onSelectedIndexChanged(centeredIndex)
            }
    }

    LazyRow(
        modifier = Modifier.padding(top = WarpDimensions.space2),
        state = listState,
        contentPadding = PaddingValues(horizontal = sidePadding),
        flingBehavior = snapBehaviorWrapper,
    ) {
        // Items are keyed by specificationUrn, so per-item remembered state such as the more-info
        // flag follows the package when the list changes; LazyRow requires these keys to be
        // unique.
        itemsIndexed(list, { _, pp -> pp.specificationUrn }) { index, pp ->
            ProductPackageItem(
                pp,
                index == selectedIndex,
                onSelectProduct = { onSelectProduct(pp) },
                minHeight = maxHeight.value,
                onCardHeightMeasured = { height ->
                    maxHeight.value = with(density) { height.toDp() }
                },
                modifier = Modifier.width(cardWidth),
            )
        }
    }
}

/**
 * Draws one carousel card as a vertically scrollable column: a recommended banner, a bordered card
 * holding header and content, and a confirm button. The selected flag switches the border, header
 * and button colors. The card's height is reported upward and fed back in as minHeight.
 */
@Composable
fun ProductPackageItem(
    item: ProductPackage,
    selected: Boolean,
    onSelectProduct: () -> Unit,
    minHeight: Dp,
    onCardHeightMeasured: (Int) -> Unit,
    modifier: Modifier,
) {
    // Each item has its own scroll state, so scrolling inside one tall card leaves the others
    // where they were.
    val scrollState = rememberScrollState()

    Column(modifier = modifier.verticalScroll(scrollState).padding(bottom = WarpDimensions.space2)) {
        val recommendedInfoShape = RoundedCornerShape(
            topStart = WarpTheme.dimensions.borderRadius2,
            topEnd = WarpTheme.dimensions.borderRadius2,
            bottomStart = 0.dp,
            bottomEnd = 0.dp,
        )

        // Without recommendedInfo the banner is still drawn, with empty text and the default
        // background, so its padding still takes up space above the card.
        val recommendedInfoBackgroundColor = if (item.recommendedInfo == null) {
            WarpTheme.colors.background.default
        } else {
            WarpTheme.colors.background.primarySubtle
        }
        WarpText(
            text = item.recommendedInfo ?: "",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clip(recommendedInfoShape)
                .background(recommendedInfoBackgroundColor)
                .padding(
                    horizontal = WarpDimensions.space2,
                    vertical = WarpDimensions.space05,
                )
                .testTag("Recommended:${item.name}"),
            style = WarpTextStyle.BodyStrong,
            textAlign = TextAlign.Center,
        )

        // Both branches use the same stroke width; only the color changes, which keeps the card
        // size the same when selection moves.
        val borderStroke = if (selected) {
            BorderStroke(WarpDimensions.space025, WarpTheme.colors.border.primary)
        } else {
            BorderStroke(WarpDimensions.space025, WarpTheme.colors.background.primarySubtle)
        }
        // heightIn(min) stretches the card to the shared height, and onSizeChanged reports the
        // card's pixel height every time its size changes, which feeds the next minimum.
        Card(
            modifier = Modifier
                .padding(horizontal = WarpDimensions.space1)
                .heightIn(min = minHeight)
                .onSizeChanged { onCardHeightMeasured(it.height) },
            shape = RoundedCornerShape(WarpTheme.dimensions.borderRadius3),
            colors = CardDefaults.cardColors(containerColor = WarpTheme.colors.surface.elevated300),
            border = borderStroke,
        ) {
            // The header sits above the content, so the selection-colored band always forms the
            // top of the card.
            Column(modifier = Modifier.fillMaxWidth()) {
                ProductPackageItemHeader(item, selected)
                ProductPackageItemContent(item)
            }
        }

        // Background and button style both follow the selection, so only the selected card shows
        // the primary button.
        val buttonBackground = if (selected) {
            WarpTheme.colors.background.primary
        } else {
            WarpTheme.colors.background.primarySubtle
        }
        // The package name is formatted into the button label, and maxLines = 2 lets a long name
        // wrap to a second line instead of being cut at one.
        WarpButton(
            text = stringResource(foundationR.string.publish_choices_confirm_package, item.name),
            onClick = onSelectProduct,
            modifier = Modifier
                .padding(
                    horizontal = WarpDimensions.space1,
                    vertical = WarpDimensions.space2,
                )
                .background(
                    color = buttonBackground,
                    shape = RoundedCornerShape(WarpTheme.dimensions.borderRadius3),
                )
                .fillMaxWidth()
                .testTag("ConfirmPackageButton:${item.name}"),
            style = if (selected) WarpButtonStyle.Primary else WarpButtonStyle.UtilityQuiet,
            maxLines = 2,
        )
    }
}

/**
 * Shows the package info and a read-more button that toggles a flag; while the flag is true, a
 * more-info modal listing the package's sections is composed.
 */
@Composable
fun ProductPackageItemContent(item: ProductPackage) {
    // Saved with rememberSaveable, so an open modal survives configuration changes; it is scoped
    // to this item because the LazyRow keys items by specificationUrn.
    val showMoreInfo = rememberSaveable { mutableStateOf(false) }
    // skipPartiallyExpanded makes the sheet open straight to its full height.
    val modalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val sections = item.sections

    Column(
        Modifier.fillMaxWidth().padding(bottom = WarpDimensions.space2),
    ) {
        ProductPackageItemInfo(item)

        WarpButton(
            text = stringResource(R.string.mobility_product_packages_read_more),
            onClick = {
                showMoreInfo.value = !showMoreInfo.value
            },
            modifier = Modifier
                .padding(
                    start = WarpDimensions.space4,
                    top = WarpDimensions.space2,
                    end = WarpDimensions.space4,
                    bottom = WarpDimensions.space1,
                )
                .testTag("ShowMoreInfoButton:${item.name}"),
            style = WarpButtonStyle.Secondary,
            isSmall = true,
        )
    }

    // The modal is composed only while the flag is true; its dismiss callback clears the flag,
    // which removes it again.
    if (showMoreInfo.value) {
        ProductPackageMoreInfoModal(
            modifier = Modifier,
            modalSheetState = modalSheetState,
            onDismiss = {
                showMoreInfo.value = false
            },
            name = item.name,
            sections = sections,
        )
    }
}

/**
 * Draws the package name centered on a full-width band whose background and text colors swap with
 * selection, so the selected card shows inverted text on the primary color.
 */
@Composable
fun ProductPackageItemHeader(item: ProductPackage, selected: Boolean) {
    val color = if (selected) {
        WarpTheme.colors.background.primary
    } else {
        WarpTheme.colors.background.primarySubtle
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = color),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        val textColor = if (selected) {
            WarpTheme.colors.text.inverted
        } else {
            WarpTheme.colors.text.default
        }
        WarpText(
            text = item.name,
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    // Marks the name as a heading and exposes the selection state to accessibility
                    // services.
                    heading()
                    this.selected = selected
                }
                .padding(vertical = WarpDimensions.space15),
            color = textColor,
            style = WarpTextStyle.Title3,
        )
    }
}

/**
 * Lists the price, the main selling point, a divider, and then one row per section. Enabled
 * sections get a check icon in the primary color; disabled ones get a close icon with subtle text.
 */
@Composable
fun ProductPackageItemInfo(item: ProductPackage, modifier: Modifier = Modifier) {
    Column(
        modifier
            .fillMaxWidth()
            .padding(
                start = WarpDimensions.space4,
                top = WarpDimensions.space3,
                end = WarpDimensions.space4,
            ),
        verticalArrangement = Arrangement.spacedBy(WarpDimensions.space05),
        horizontalAlignment = Alignment.Start,
    ) {
        // The price is formatted with formatBrandCurrency and marked as a heading, so screen
        // readers can jump to it.
        WarpText(
            text = item.price.formatBrandCurrency(),
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    heading()
                }
                .padding(end = WarpDimensions.space4)
                .testTag("ProductPackagePrice"),
            style = WarpTextStyle.Title2,
        )
        WarpText(
            text = item.mainSellingPoint,
            modifier = Modifier.padding(
                top = WarpDimensions.space1,
                end = WarpDimensions.space4,
                bottom = WarpDimensions.space1,
            ),
            style = WarpTextStyle.Title4,
        )
        WarpDivider(
            Modifier
                .padding(
                    top = WarpDimensions.space1,
                    end = WarpDimensions.space4,
                    bottom = WarpDimensions.space1,
                ),
        )
        // Sections are shown in list order, and none are filtered out; the enabled flag only
        // decides how the row looks.
        item.sections.forEach { packageSection ->
            if (packageSection.enabled) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = WarpDimensions.space05),
                    horizontalArrangement = Arrangement.spacedBy(WarpDimensions.space1, Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Enabled rows share one generic accessibility description taken from a
                    // resource, read once per enabled row.
                    val description =
                        stringResource(id = foundationR.string.publish_choices_accessibility_package_content)
                    WarpIcon(
                        Modifier
                            .testTag("IncludedItemIcon")
                            .semantics(mergeDescendants = false) {
                                contentDescription = description
                            },
                        WarpIconResources.check,
                        WarpTheme.dimensions.icon.default,
                        WarpTheme.colors.icon.primary,
                    )
                    // The only weighted child in the row, so the heading takes all the width left
                    // after the icon.
                    WarpText(
                        text = packageSection.heading,
                        modifier = Modifier.weight(5f),
                        style = WarpTextStyle.Body,
                    )
                }
            } else {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = WarpDimensions.space05),
                    horizontalArrangement = Arrangement.spacedBy(
                        space = WarpDimensions.space1,
                        alignment = Alignment.Start,
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    WarpIcon(
                        Modifier
                            .testTag("ExcludedItemIcon")
                            .semantics(mergeDescendants = false) {
                                // A disabled section's own supportText becomes the icon's
                                // description; when it is null, the description is an empty
                                // string.
                                contentDescription = packageSection.supportText ?: ""
                            },
                        WarpIconResources.close,
                        WarpTheme.dimensions.icon.default,
                        WarpTheme.colors.icon.subtle,
                    )
                    // Uses the subtle text color so excluded items look de-emphasized next to the
                    // included ones.
                    WarpText(
                        text = packageSection.heading,
                        modifier = Modifier.weight(5f),
                        color = WarpTheme.colors.text.subtle,
                        style = WarpTextStyle.Body,
                    )
                }
            }
        }
    }
}

@Composable
internal fun ProductPackagesScreen(
    state: ProductPackagesViewState,
    onNavigateBack: () -> Unit,
    onSelectProduct: (pp: ProductPackageArgs) -> Unit,
    onRetry: () -> Unit,
) {
    // The remembered index is reset whenever the packages or the selected index of the state change.
    val selectedIndex = rememberSaveable(
        (state as? ProductPackagesViewState.Success)?.productPackages,
        (state as? ProductPackagesViewState.Success)?.selectedIndex,
    ) { mutableIntStateOf((state as? ProductPackagesViewState.Success)?.selectedIndex ?: 0) }
    // systemBarsPadding keeps the app bar and content clear of the status and navigation bars.
    WarpScaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            AppBar(
                modifier = Modifier
                    .shadow(WarpDimensions.shadowSmall)
                    .testTag("ProductPackagesTopAppBar"),
                title = stringResource(foundationR.string.publish_choices_screen_title),
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        // The back arrow in the navigation slot calls onNavigateBack.
                        WarpIcon(
                            Modifier,
                            WarpIconResources.arrowLeft,
                            WarpTheme.dimensions.icon.default,
                            WarpTheme.colors.icon.primary,
                        )
                    }
                },
            )
        },
    ) { padding ->
        Column(
            Modifier
                .fillMaxHeight()
                .padding(padding.withDisplayCutout()),
        ) {
            // Empty and Error show the same load-failed state with retry; Loading offers no
            // action.
            when (state) {
                // verticalScroll lets the failure layout scroll when large font scales make it
                // taller than the screen.
                ProductPackagesViewState.Empty, ProductPackagesViewState.Error -> WarpState(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .testTag("ProductPackagesErrorState"),
                    type = WarpStateType.LoadFailed,
                    onRetry = { onRetry() },
                )

                // Loading fills the space left under the app bar.
                ProductPackagesViewState.Loading -> WarpState(
                    modifier = Modifier
                        .fillMaxSize()
                        .testTag("ProductPackagesLoadingState"),
                    type = WarpStateType.Loading,
                )

                is ProductPackagesViewState.Success -> {
                    // Start at the selected package of the list.
                    val listState = rememberLazyListState(state.selectedIndex)

                    // weight(1f) gives this column all the height left under the app bar.
                    Column(Modifier.weight(1f).padding(top = WarpDimensions.space15).fillMaxWidth()) {
                        // The text padding is reduced by the display cutout's start padding, never below zero.
                        val paddingFromDisplayCutout =
                            WindowInsets.displayCutout.asPaddingValues().calculateStartPadding(
                                LocalLayoutDirection.current,
                            )
                        // The same inset is taken off both the start and end padding, though it is
                        // measured on the start side only.
                        val textPadding = WarpDimensions.space8 - paddingFromDisplayCutout
                        WarpText(
                            text = stringResource(foundationR.string.publish_choices_screen_subtitle),
                            modifier = Modifier.fillMaxWidth()
                                .padding(start = max(textPadding, 0.dp), end = max(textPadding, 0.dp))
                                .semantics(mergeDescendants = false) {
                                    heading()
                                }.testTag("ProductPackagesSubtitle"),
                            style = WarpTextStyle.Title4,
                        )

                        // The carousel gets the locally held index, not state.selectedIndex, so
                        // swiping updates the highlight without a new state, and its callback
                        // writes the centered index straight back.
                        ProductPackages(
                            list = state.productPackages,
                            selectedIndex = selectedIndex.intValue,
                            listState = listState,
                            onSelectedIndexChanged = { index -> selectedIndex.intValue = index },
                            onSelectProduct = { pp -> onSelectProduct(pp.toProductPackageArgs()) },
                        )
                    }

                    // Scroll to the state's selected package whenever the packages or the selection change.
                    LaunchedEffect(state.productPackages, state.selectedIndex) {
                        // scrollToItem jumps without animation, so the carousel is already at the
                        // state's package when the local index is set.
                        listState.scrollToItem(state.selectedIndex)
                        // Overrides any index reported by swiping, so the highlight matches the
                        // state again after the packages or the selection change.
                        selectedIndex.intValue = state.selectedIndex
                    }
                }
            }
        }
    }
}

/**
 * Returns the visible item whose center is nearest the viewport midpoint, or null when nothing is
 * visible; on a tie, minByOrNull keeps the earlier item. Example: a viewport from 0 to 1080 has
 * its center at 540; an item at offset -200 with size 900 has its center at 250, 290 away, and
 * beats an item at offset 700 with its center at 1150, 610 away.
 */
private fun closestItemToCenter(layoutInfo: LazyListLayoutInfo): LazyListItemInfo? {
    // Integer division, so an odd span rounds the midpoint down by half a pixel.
    val viewportCenter = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2
    return layoutInfo.visibleItemsInfo.minByOrNull { item ->
        val itemCenter = item.offset + item.size / 2
        abs(itemCenter - viewportCenter)
    }
}

/**
 * Copies the fields that ProductPackageArgs takes; sections and recommendedInfo are not carried
 * over, and each upsell option is mapped field by field into UpsellOptionArgs.
 */
private fun ProductPackage.toProductPackageArgs() =
    ProductPackageArgs(
        name = name,
        mainSellingPoint = mainSellingPoint,
        specificationUrn = specificationUrn,
        specificationUrnType = specificationUrnType,
        supportType = supportType,
        price = price,
        upsellOptions = upsellOptions.map { upsellOption ->
            UpsellOptionArgs(
                title = upsellOption.title,
                description = upsellOption.description,
                specificationUrn = upsellOption.specificationUrn,
                price = upsellOption.price,
            )
        },
    )

/**
 * Renders the Success state with two packages, only the second recommended, at font scales 1, 2
 * and 3 to check how text wraps and how card heights even out.
 */
@Preview(name = "Font size 1, bright mode", fontScale = 1.0f, showBackground = true, uiMode = 0x10)
@Preview(name = "Font size 2, bright mode", fontScale = 2.0f, showBackground = true, uiMode = 0x10)
@Preview(name = "Font size 3, dark mode", fontScale = 3.0f, uiMode = 0x20)
@Composable
fun PublishChoicesScreenPreview() {
    NMPTheme {
        ProductPackagesScreen(
            state = ProductPackagesViewState.Success(
                productPackages = listOf(
                    ProductPackage(
                        name = "Basic",
                        mainSellingPoint = "Visible in search results",
                        specificationUrn = "urn:package:basic",
                        specificationUrnType = "package",
                        supportType = "none",
                        price = 99.0,
                        upsellOptions = emptyList(),
                        sections = listOf(
                            ProductPackageSection(heading = "Listed in search results", enabled = true, supportText = null),
                            ProductPackageSection(heading = "Highlighted listing", enabled = false, supportText = "Not included"),
                        ),
                        recommendedInfo = null,
                    ),
                    ProductPackage(
                        name = "Plus",
                        mainSellingPoint = "Highlighted in search results",
                        specificationUrn = "urn:package:plus",
                        specificationUrnType = "package",
                        supportType = "none",
                        price = 299.0,
                        upsellOptions = emptyList(),
                        sections = listOf(
                            ProductPackageSection(heading = "Listed in search results", enabled = true, supportText = null),
                            ProductPackageSection(heading = "Highlighted listing", enabled = true, supportText = null),
                        ),
                        recommendedInfo = "Recommended",
                    ),
                ),
                selectedIndex = 0,
            ),
            onNavigateBack = {},
            onSelectProduct = {},
            onRetry = {},
        )
    }
}

/**
 * Shows only the loading state inside the scaffold.
 */
@Preview(name = "Font size 1, bright mode", fontScale = 1.0f, showBackground = true, uiMode = 0x10)
@Composable
fun PublishChoicesLoadingScreenPreview() {
    NMPTheme {
        ProductPackagesScreen(
            state = ProductPackagesViewState.Loading,
            onNavigateBack = {},
            onSelectProduct = {},
            onRetry = {},
        )
    }
}

/**
 * Shows the load-failed state that Error produces.
 */
@Preview(name = "Font size 1, bright mode", fontScale = 1.0f, showBackground = true, uiMode = 0x10)
@Composable
fun ProductPackageErrorScreenPreview() {
    NMPTheme {
        ProductPackagesScreen(
            state = ProductPackagesViewState.Error,
            onNavigateBack = {},
            onSelectProduct = {},
            onRetry = {},
        )
    }
}

/**
 * Empty renders the same load-failed state as Error, with a retry action.
 */
@Preview(name = "Font size 1, bright mode", fontScale = 1.0f, showBackground = true, uiMode = 0x10)
@Composable
fun ProductPackageEmptyScreenPreview() {
    NMPTheme {
        ProductPackagesScreen(
            state = ProductPackagesViewState.Empty,
            onNavigateBack = {},
            onSelectProduct = {},
            onRetry = {},
        )
    }
}
