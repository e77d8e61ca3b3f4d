/*
 * Renders the detail page of a leisure plot listing as one vertically scrolling Compose column.
 * Content is read from a LeisurePlotUI model, and interactions are handed to callbacks grouped in
 * LeisurePlotActionsUI. Sections follow a fixed top-to-bottom order: gallery, profile header,
 * title, address, prices, finance, key info, optional detail blocks, advertising, seller card,
 * viewings, bidding, links, map, profile footer and metadata. Most sections are guarded by a null
 * or emptiness check on their model field, so a missing field drops that block without leaving a
 * gap. The caller owns the scroll position through scrollState.
 */
package com.oblera.nmp.realestate.itempage.screens.leisureplot

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.oblera.nmp.companyprofile.extendedProfile.ExtendedProfileBottom
import com.oblera.nmp.companyprofile.extendedProfile.ExtendedProfileTop
import com.oblera.nmp.foundation.advertising.presentation.AdvertisingView
import com.oblera.nmp.realestate.itempage.bid.Bidding
import com.oblera.nmp.realestate.itempage.letting.Div
import com.oblera.nmp.realestate.itempage.letting.Prices
import com.oblera.nmp.realestate.itempage.screens.components.CadastreAndSalesCostWithExpandable
import com.oblera.nmp.realestate.itempage.screens.components.GeneralText
import com.oblera.nmp.realestate.itempage.screens.components.PropertyInfo
import com.oblera.nmp.realestate.itempage.screens.components.RealEstateFinance
import com.oblera.nmp.realestate.itempage.screens.components.RealEstateProfileCard
import com.oblera.nmp.realestate.itempage.screens.components.RealEstateViewings
import com.oblera.nmp.realestate.itempage.screens.model.LeisurePlotActionsUI
import com.oblera.nmp.realestate.itempage.screens.model.LeisurePlotUI
import com.oblera.nmp.realestate.itempage.screens.model.map
import com.oblera.nmp.realestateui.GalleryWithActionButtons
import com.oblera.nmp.warp.components.WarpText
import com.oblera.nmp.warp.components.WarpTextStyle
import com.oblera.nmp.warp.theme.WarpDimensions
import com.oblera.nmp.warp.theme.WarpTheme

import no.fenrivex.kotlinext.isNotNullOrEmpty
import no.fenrivex.realestate.facilities.Facilities
import no.fenrivex.realestate.location.AddressButton
import no.fenrivex.realestate.map.MapView
import no.fenrivex.realestate.meta.Metadata
import no.fenrivex.realestate.usefulLinks.UsefulLinks

import theme.FinnTheme

/**
 * Stateless entry point: model supplies the data, the caller owns scrollState, and actions carries
 * the callbacks. Recomposition is driven by a new model value, since nothing here holds its own
 * state apart from the two remembered values below.
 */
@Composable
fun LeisurePlotScreen(
    model: LeisurePlotUI,
    scrollState: ScrollState,
    actions: LeisurePlotActionsUI,
) {
    // Modifier order matters here. fillMaxSize sizes the column to the viewport, and
    // verticalScroll then makes the content scrollable. Because the padding comes after the scroll
    // modifier, the bottom space2 gap sits at the end of the scrolled content rather than being
    // pinned to the viewport edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(bottom = WarpDimensions.space2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        FinnTheme {
            // With no images the whole gallery is skipped, so the video, virtual viewing and floor
            // plan buttons also disappear even when their URLs are set, because they are only
            // reachable through GalleryWithActionButtons.
            if (model.gallery.images.isNotEmpty()) {
                // remember keyed on model keeps the same lambda instance across recompositions
                // until a new model arrives. The lambda reads gallery.position each time it is
                // called rather than capturing the position at composition time.
                val currentPosition = remember(model) { { model.gallery.position } }
                GalleryWithActionButtons(
                    images = model.gallery.images,
                    videoUrl = model.leisurePlot.videoUrl,
                    virtualViewingUrl = model.leisurePlot.virtualViewingUrl,
                    floorPlan = model.leisurePlot.floorPlan,
                    onGallery = actions.galleryActions.onGallery,
                    currentPosition = currentPosition,
                    onGalleryPositionChanged = actions.galleryActions.onGalleryPositionChanged,
                    onFloorPlan = actions.galleryActions.onFloorPlan,
                    onVirtualViewing = actions.galleryActions.onVirtualViewing,
                    onVideo = actions.galleryActions.onVideo,
                )
            }
        }
        // The company profile appears twice: this header near the top and ExtendedProfileBottom
        // near the end. Both receive the same extendedProfileActions.
        model.companyProfile?.let {
            FinnTheme {
                ExtendedProfileTop(
                    modifier = Modifier
                        .padding(horizontal = FinnTheme.dimensions.paddingMedium)
                        .padding(top = FinnTheme.dimensions.paddingSmall, bottom = FinnTheme.dimensions.paddingMedium),
                    extendedProfileUI = it,
                    actions = actions.extendedProfileActions,
                )
            }
        }
        // A null title omits the heading entirely. Top padding and side padding are applied before
        // fillMaxWidth, so the text fills the width left after the padding.
        model.leisurePlot.title?.let {
            WarpText(
                text = it,
                modifier = Modifier
                    .padding(
                        top = WarpDimensions.space2
                    )
                    .padding(
                        start = WarpDimensions.space2,
                        end = WarpDimensions.space2,
                    )
                    .fillMaxWidth(),
                style = WarpTextStyle.Title2,
            )
        }
        // Tapping the address calls actions.openMap, which is the same callback the map model
        // receives further down.
        model.leisurePlot.address?.let {
            FinnTheme {
                AddressButton(modifier = Modifier.padding(horizontal = WarpDimensions.space1),
                address = it,
                onAddressClick = actions.openMap)
            }
        }
        // Every section from prices through metadata is emitted inside this FinnTheme content
        // lambda. The inner Column groups only prices, finance and key info.
        FinnTheme {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Prices is the only block in this group without a guard. The price is passed
                // through as-is, so Prices itself must cope with whatever the model holds.
                Prices(
                    modifier = Modifier
                        .padding(
                            top = WarpDimensions.space2
                        )
                        .padding(
                            start = WarpDimensions.space2,
                            end = WarpDimensions.space2
                        ),
                    price = model.leisurePlot.price
                )

                // The finance block is optional. Its useful-link callback is onUsefulLink, which
                // is shared with the UsefulLinks section.
                model.finance?.let {
                    RealEstateFinance(
                        modifier = Modifier
                            .padding(
                                top = WarpDimensions.space2
                            )
                            .padding(
                                start = WarpDimensions.space2,
                                end = WarpDimensions.space2
                            ),
                        realEstateFinanceUI = it,
                        onUsefulLinks = actions.onUsefulLink
                    )
                }
                // Key info is always rendered. Its read-more link calls onReadMoreArea.
                Div(
                    modifier = Modifier
                        .padding(
                            top = WarpDimensions.space2
                        )
                        .padding(
                            start = WarpDimensions.space2,
                            end = WarpDimensions.space2
                        ),
                    keyInfo = model.leisurePlot.keyInfo,
                    onReadMore = actions.onReadMoreArea,
                )
            }
            // Facilities are shown only when the list passes isNotNullOrEmpty from kotlinext.
            if (model.leisurePlot.facilities.isNotNullOrEmpty()) {
                FinnTheme {
                    Facilities(
                        modifier = Modifier
                            .padding(
                                top = WarpDimensions.space2
                            )
                            .padding(
                                start = WarpDimensions.space2,
                                end = WarpDimensions.space2
                            )
                            .fillMaxWidth(),
                        facilities = model.leisurePlot.facilities,
                    )
                }
            }
            // Property info uses the same emptiness guard as facilities and applies only top
            // padding, leaving horizontal spacing to PropertyInfo.
            if (model.leisurePlot.propertyInfo.isNotNullOrEmpty()) {
                PropertyInfo(
                    modifier = Modifier
                        .padding(
                            top = WarpDimensions.space2
                        ),
                    propertyInfo = model.leisurePlot.propertyInfo
                )
            }
            // The block is shown if either source has data. For example, an empty cadastre with a
            // non-empty sales cost value still renders, with an empty cadastre passed in. A null
            // salesCost makes the second test run on null. The cadastre is read with no null
            // check.
            if (model.leisurePlot.cadastre.isNotEmpty() || model.leisurePlot.salesCost?.value.isNotNullOrEmpty()) {
                CadastreAndSalesCostWithExpandable(
                    modifier = Modifier
                        .padding(
                            top = WarpDimensions.space1
                        ),
                    cadastre = model.leisurePlot.cadastre,
                    salesCostUi = model.leisurePlot.salesCost
                )
            }
            // General text is skipped when isNotNullOrEmpty reports nothing to show.
            if (model.leisurePlot.generalText.isNotNullOrEmpty()) {
                GeneralText(
                    modifier = Modifier
                        .padding(
                            top = WarpDimensions.space2
                        ),
                    generalText = model.leisurePlot.generalText
                )
            }
            // Advertising is shown only when advertisingData is present. It gets space2 above and
            // below and space1 at the sides.
            model.advertisingData?.let {
                AdvertisingView(
                    modifier = Modifier
                        .padding(
                            vertical = WarpDimensions.space2
                        )
                        .padding(
                            horizontal = WarpDimensions.space1
                        )
                        .fillMaxWidth(),
                    advertisingData = it
                )
            }

            // The profile card is shown only for private ads. It receives the whole model rather
            // than a sub-model, along with the login, profile and messaging callbacks.
            if (model.isPrivateAd) {
                RealEstateProfileCard(
                    modifier = Modifier
                        .padding(
                            horizontal = WarpDimensions.space2
                        ),
                    realEstateItemUI = model,
                    onLogin = actions.onLogin,
                    onOpenProfile = actions.onOpenProfile,
                    onSendMessage = actions.onSendMessage,
                )
            }

            // The modifier chain produces an outer gap, then a rounded border, then inner padding.
            // The border therefore sits space2 in from the sides, and the viewing content sits
            // space2 inside the border. The usefulLinks value may be null when it is passed along.
            model.leisurePlot.viewings?.let {
                RealEstateViewings(
                    modifier = Modifier
                        .padding(
                            top = WarpDimensions.space2
                        )
                        .padding(
                            horizontal = WarpDimensions.space2
                        )
                        .border(
                            WarpDimensions.borderWidth1,
                            WarpTheme.colors.border.default,
                            WarpTheme.shapes.roundedMedium,
                        )
                        .padding(
                            WarpDimensions.space2
                        ),
                    adId = model.meta.adId,
                    pulseVertical = model.pulseVertical,
                    hasExtendedProfile = model.hasExtendedProfile,
                    viewingsUi = model.leisurePlot.viewings,
                    usefulLinks = model.leisurePlot.usefulLinks,
                    actions = actions.viewingsActions)
            }

            // Bidding appears only when model.bid is present. Its top spacing is space25, unlike
            // the space2 used by most sections.
            model.bid?.let {
                Bidding(
                    modifier = Modifier
                        .padding(top = WarpDimensions.space25)
                        .padding(horizontal = WarpDimensions.space2)
                        .fillMaxWidth(),
                    biddingUI = it,
                    openBidUrl = actions.openBidUrl,
                    openBidInfo = actions.openBidInfoUrl
                )
            }

            // Links are wrapped in FinnTheme and sized with wrapContentHeight, so the block takes
            // only the height its items need.
            model.leisurePlot.usefulLinks?.let {
                FinnTheme {
                    UsefulLinks(
                        modifier = Modifier
                            .padding(
                                top = WarpDimensions.space2
                            )
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        usefulLinks = it,
                        onUsefulLinks = actions.onUsefulLink
                    )
                }
            }

            // The map model is rebuilt only when location changes. A new adId or openMap that
            // arrives with an equal location reuses the earlier map model.
            model.leisurePlot.location?.let { location ->
                val mapViewModel = remember(location) { location.map(model.meta.adId, actions.openMap) }
                FinnTheme {
                    MapView(
                        modifier = Modifier
                            .padding(top = WarpDimensions.space2)
                            .fillMaxWidth(),
                        mapViewModel = mapViewModel,
                    )
                }
            }
            // This footer is the counterpart of the top ExtendedProfileTop and uses the same null
            // check and actions.
            model.companyProfile?.let {
                FinnTheme {
                    ExtendedProfileBottom(
                        modifier = Modifier.padding(FinnTheme.dimensions.paddingMedium),
                        extendedProfileUI = it,
                        actions = actions.extendedProfileActions,
                    )
                }
            }
            // Metadata is always rendered and is the last content section.
            FinnTheme {
                Metadata(
                    modifier = Modifier.padding(top = WarpDimensions.space2),
                    metaUi = model.meta,
                    actions = actions.metaActions,
                )
            }
        }
        // A trailing space8 spacer lets the end of the page scroll clear of whatever sits at the
        // bottom of the screen. It sits above the column's own bottom padding.
        Spacer(modifier = Modifier.height(height = WarpTheme.dimensions.space8))
    }
}
