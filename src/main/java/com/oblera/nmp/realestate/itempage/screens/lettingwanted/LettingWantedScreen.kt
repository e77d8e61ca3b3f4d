/*
 * Renders the item page for a letting-wanted ad as one vertically scrolling column, reading every
 * field from the UI model and forwarding every user interaction to a callback in the actions
 * object. From top to bottom it shows a gallery, a title, an address, a block of label/value rows,
 * an expandable description, general text, advertising, a profile card, the contract section,
 * useful links, a map and metadata. Most sections appear only when their field is non-null or
 * non-empty; the contract section and metadata are always composed. The only mutable state held
 * here is whether the description is expanded. The caller owns the scroll state, so it controls
 * how long the scroll position lasts.
 */
package com.oblera.nmp.realestate.itempage.screens.lettingwanted

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.oblera.nmp.foundation.advertising.presentation.AdvertisingView
import com.oblera.nmp.realestate.itempage.R
import com.oblera.nmp.realestate.itempage.screens.components.GeneralText
import com.oblera.nmp.realestate.itempage.screens.components.LettingContract
import com.oblera.nmp.realestate.itempage.screens.components.RealEstateProfileCard
import com.oblera.nmp.realestate.itempage.screens.model.LettingWantedActionsUI
import com.oblera.nmp.realestate.itempage.screens.model.LettingWantedUI
import com.oblera.nmp.realestate.itempage.screens.model.map
import com.oblera.nmp.realestateui.GalleryWithActionButtons
import com.oblera.nmp.warp.components.WarpText
import com.oblera.nmp.warp.components.WarpTextStyle
import com.oblera.nmp.warp.theme.WarpDimensions
import com.oblera.nmp.warp.theme.WarpTheme
import no.fenrivex.expandablelayout.Expandable
import no.fenrivex.kotlinext.isNotNullOrEmpty
import no.fenrivex.realestate.location.AddressButton
import no.fenrivex.realestate.map.MapView
import no.fenrivex.realestate.meta.Metadata
import no.fenrivex.realestate.usefulLinks.UsefulLinks
import theme.FinnTheme

/**
 * Returns nothing. It reads the model on each recomposition, so a new model instance redraws every
 * section from its fields.
 */
@Composable
public fun LettingWantedScreen(
    model: LettingWantedUI,
    scrollState: ScrollState,
    actions: LettingWantedActionsUI
) {
    // The vertical scroll is applied before the bottom padding, so that padding lies inside the
    // scrolled content and appears after the last item. Because of the scroll, children are
    // measured with unbounded height and cannot fill or weight the vertical axis.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(bottom = WarpDimensions.space2),
    ) {
        FinnTheme {
            // With no images the gallery is skipped entirely, and the title becomes the first
            // item. The position is passed as a lambda, so the gallery reads the model's value
            // when it asks for it instead of receiving a fixed number.
            if (model.gallery.images.isNotEmpty()) {
                GalleryWithActionButtons(
                    images = model.gallery.images,
                    onImageClicked = actions.galleryActions.onGallery,
                    getCurrentPosition = { model.gallery.position },
                    onPositionChanged = actions.galleryActions.onGalleryPositionChanged,
                    onFloorPlanClicked = actions.galleryActions.onFloorPlan,
                    onVirtualClicked = actions.galleryActions.onVirtualViewing,
                    onVideoClicked = actions.galleryActions.onVideo
                )
            }
        }

        // A null title drops the text entirely, so no empty gap is left above the address.
        model.lettingWanted.title?.let {
            WarpText(
                text = it,
                style = WarpTextStyle.Title2,
                modifier = Modifier
                    .padding(top = WarpDimensions.space2)
                    .padding(horizontal = WarpDimensions.space2)
                    .fillMaxWidth()
            )
        }

        // The address gets only space1 of horizontal padding, not the space2 used by the other
        // sections. Tapping it calls openMap, the same callback that the map section receives.
        model.lettingWanted.address?.let {
            FinnTheme {
                AddressButton(
                    address = it,
                    onClick = actions.openMap,
                    modifier = Modifier.padding(horizontal = WarpDimensions.space1)
                )
            }
        }

        // Each detail row is shown only when its field is non-null. Rows from region onward draw a
        // divider above themselves, max price ends with a spacer, and property type has neither.
        // With only max price and region set, the order is: price row, space2 spacer, divider,
        // region row. With only region set, the block starts with a divider.
        Column(
            modifier = Modifier
                .padding(top = WarpTheme.dimensions.space2)
                .padding(horizontal = WarpTheme.dimensions.space2)
        ) {
            model.lettingWanted.maxPrice?.let {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Label and value both take weight 1f, so each gets half the row width. A long
                    // value wraps within its half instead of pushing the label aside.
                    WarpText(
                        text = stringResource(id = R.string.realestate_itempage_letting_wanted_max_price),
                        style = WarpTextStyle.Body,
                        modifier = Modifier.weight(1f)
                    )
                    // The max price is styled Title3, larger than the BodyStrong used by the other
                    // values. It is right-aligned so that all values line up at the right edge.
                    WarpText(
                        text = it,
                        style = WarpTextStyle.Title3,
                        textAlign = TextAlign.End,
                        modifier = Modifier.weight(1f)
                    )
                }
                // This gap separates the price from the next row. It stays even when no later row
                // follows, adding space2 before the description.
                Spacer(modifier = Modifier.height(WarpTheme.dimensions.space2))
            }

            model.lettingWanted.propertyType?.let {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    WarpText(
                        text = stringResource(id = R.string.realestate_itempage_letting_wanted_property_type),
                        style = WarpTextStyle.Body,
                        modifier = Modifier.weight(1f)
                    )
                    WarpText(
                        text = it,
                        style = WarpTextStyle.BodyStrong,
                        textAlign = TextAlign.End,
                        modifier = Modifier.weight(1f)
                    )
                }
            }

            // The divider's vertical space1 padding sets the gap on both sides of the line between
            // two rows.
            model.lettingWanted.region?.let {
                HorizontalDivider(
                    color = WarpTheme.colors.border.default,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = WarpTheme.dimensions.space1
                        )
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    WarpText(
                        text = stringResource(id = R.string.realestate_itempage_letting_wanted_desired_area),
                        style = WarpTextStyle.Body,
                        modifier = Modifier.weight(1f)
                    )
                    WarpText(
                        text = it,
                        style = WarpTextStyle.BodyStrong,
                        textAlign = TextAlign.End,
                        modifier = Modifier.weight(1f)
                    )
                }
            }

            // Unlike the other fields, numRenters is not displayed directly; it is turned into
            // text with toString below.
            model.lettingWanted.numRenters?.let {
                HorizontalDivider(
                    color = WarpTheme.colors.border.default,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = WarpTheme.dimensions.space1
                        )
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    WarpText(
                        text = stringResource(id = R.string.realestate_itempage_letting_wanted_num_residents),
                        style = WarpTextStyle.Body,
                        modifier = Modifier.weight(1f)
                    )
                    WarpText(
                        text = it.toString(),
                        style = WarpTextStyle.BodyStrong,
                        textAlign = TextAlign.End,
                        modifier = Modifier.weight(1f)
                    )
                }
            }

            model.lettingWanted.rentFrom?.let {
                HorizontalDivider(
                    color = WarpTheme.colors.border.default,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = WarpTheme.dimensions.space1
                        )
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    WarpText(
                        text = stringResource(id = R.string.realestate_itempage_letting_wanted_rent_from),
                        style = WarpTextStyle.Body,
                        modifier = Modifier.weight(1f)
                    )
                    WarpText(
                        text = it,
                        style = WarpTextStyle.BodyStrong,
                        textAlign = TextAlign.End,
                        modifier = Modifier.weight(1f)
                    )
                }
            }

            model.lettingWanted.furnishing?.let {
                HorizontalDivider(
                    color = WarpTheme.colors.border.default,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = WarpTheme.dimensions.space1
                        )
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    WarpText(
                        text = stringResource(id = R.string.realestate_itempage_letting_wanted_furnished),
                        style = WarpTextStyle.Body,
                        modifier = Modifier.weight(1f)
                    )
                    WarpText(
                        text = it,
                        style = WarpTextStyle.BodyStrong,
                        textAlign = TextAlign.End,
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }

        // The flag is created with remember, not rememberSaveable, so it starts collapsed again
        // whenever this screen leaves composition or its host is recreated. It is declared outside
        // the conditional so that its slot does not depend on whether a description exists.
        val expandedState = remember { mutableStateOf(false) }
        FinnTheme {
            // The whole Expandable, including its show-more and show-less labels, is skipped when
            // the description is null or empty.
            if (model.lettingWanted.description.isNotNullOrEmpty()) {
                // The callback passed as onOpenMap flips the expanded flag, so each tap toggles
                // between the collapsed and expanded states. Collapsed content is limited to
                // 250.dp of height.
                Expandable(
                    isExpanded = expandedState.value,
                    onOpenMap = { expandedState.value = !expandedState.value },
                    modifier = Modifier.padding(top = WarpTheme.dimensions.space2),
                    collapsedMaxHeight = 250.dp,
                    labelShowMore = stringResource(R.string.realestate_itempage_show_more_details),
                    labelShowLess = stringResource(id = R.string.realestate_itempage_show_show_less_details)
                ) {
                    Column {
                        // The heading uses the company_description string resource as a title
                        // above the description body.
                        WarpText(
                            text = stringResource(id = R.string.realestate_itempage_company_description),
                            style = WarpTextStyle.Title3,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = WarpTheme.dimensions.space3)
                                .padding(horizontal = WarpTheme.dimensions.space2)
                        )
                        WarpText(
                            text = model.lettingWanted.description,
                            style = WarpTextStyle.Body,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = WarpTheme.dimensions.space2)
                                .padding(horizontal = WarpTheme.dimensions.space2)
                        )
                    }
                }
            }

            // General text is shown only when it is neither null nor empty, using the same test as
            // the description.
            if (model.lettingWanted.generalText.isNotNullOrEmpty()) {
                GeneralText(
                    text = model.lettingWanted.generalText,
                    modifier = Modifier
                        .padding(top = WarpTheme.dimensions.space2)
                        .padding(horizontal = WarpTheme.dimensions.space2)
                )
            }

            // When there is no advertising data, nothing is composed here, including the padding
            // around the ad.
            model.advertisingData?.let {
                AdvertisingView(
                    advertisingData = it,
                    modifier = Modifier
                        .padding(vertical = WarpDimensions.space2)
                        .padding(horizontal = WarpDimensions.space1)
                        .fillMaxWidth()
                )
            }

            // The profile card appears only when the model reports a private ad. It receives the
            // whole model plus the login, profile and chat callbacks.
            if (model.isPrivateAd()) {
                RealEstateProfileCard(
                    modifier = Modifier
                        .padding(horizontal = WarpDimensions.space2),
                    model = model,
                    onLogin = actions.onLogin,
                    onProfileClicked = actions.onOpenProfile,
                    onChat = actions.onSendMessage
                )
            }

            // The contract section is always composed, whatever the contract info holds. Creating
            // a contract and reading more each go to their own callback.
            LettingContract(
                modifier = Modifier
                    .padding(horizontal = WarpTheme.dimensions.space2)
                    .padding(top = WarpTheme.dimensions.space2),
                info = model.lettingWanted.contract,
                onContractClicked = actions.onCreateContract,
                onReadMoreClicked = actions.onReadMoreContract
            )

            // The useful links section is omitted when its list is null. It is wrapped in
            // FinnTheme like the other components from the shared real-estate libraries.
            model.lettingWanted.usefulLinks?.let {
                FinnTheme {
                    UsefulLinks(
                        links = it,
                        onLinkClicked = actions.onUsefulLink,
                        modifier = Modifier
                            .padding(top = WarpDimensions.space2)
                            .fillMaxWidth().wrapContentHeight()
                    )
                }
            }

            model.lettingWanted.location?.let {
                // The location is mapped to a map model with the ad id and openMap, and the result
                // is cached with the location as the only key. The mapping reruns only when the
                // location changes, so the ad id and callback are read at that moment alone.
                val mapModel = remember(it) { it.map(model.meta.adId, actions.openMap) }
                FinnTheme {
                    MapView(
                        model = mapModel,
                        modifier = Modifier
                            .padding(top = WarpDimensions.space2)
                            .fillMaxWidth()
                    )
                }
            }

            // Metadata is always shown last and gets its own group of actions from the actions
            // object.
            FinnTheme {
                Metadata(
                    model = model.meta,
                    actions = actions.metaActions,
                    modifier = Modifier.padding(top = WarpDimensions.space2),
                )
            }
        }
        // This spacer adds space8 after the metadata. Together with the outer space2 bottom
        // padding, the last item sits space8 plus space2 above the end of the scrolled content.
        Spacer(modifier = Modifier.height(WarpTheme.dimensions.space8))
    }
}
