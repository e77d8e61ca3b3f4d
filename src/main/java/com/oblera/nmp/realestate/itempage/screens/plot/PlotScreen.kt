/*
 * Renders the item page for a plot listing as one vertically scrolling column built from a PlotUI
 * model, with every user event sent out through the lambdas in PlotActionsUI. Data flows one way:
 * each section reads one part of the model and is left out when that part is null, empty or false,
 * while taps go back to the caller through the action callbacks. The caller owns the ScrollState,
 * so the scroll position is kept outside this function and survives its recompositions. Sections
 * keep a fixed order: gallery, profile header, title, address, prices and key info, details,
 * advert, contact card, viewings, bidding, links, map, neighbourhood, profile footer, and
 * metadata. Some sections are wrapped in FinnTheme, while others use Warp styling and dimensions
 * directly.
 */
package com.oblera.nmp.realestate.itempage.screens.plot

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
import androidx.compose.foundation.ScrollState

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
import com.oblera.nmp.realestate.itempage.screens.model.PlotActionsUI
import com.oblera.nmp.realestate.itempage.screens.model.PlotUI
import com.oblera.nmp.realestate.itempage.screens.model.map
import com.oblera.nmp.realestateui.GalleryWithActionButtons
import com.oblera.nmp.warp.components.WarpText
import com.oblera.nmp.warp.components.WarpTextStyle
import com.oblera.nmp.warp.theme.WarpDimensions
import com.oblera.nmp.warp.theme.WarpTheme

import no.fenrivex.kotlinext.isNotNullOrEmpty
import no.fenrivex.realestate.facilities.Facilities
import no.fenrivex.realestate.location.AddressButton
import no.fenrivex.realestate.map.MapModel
import no.fenrivex.realestate.map.MapView
import no.fenrivex.realestate.meta.Metadata
import no.fenrivex.realestate.neighborhoodprofile.NeighborhoodProfile
import no.fenrivex.realestate.usefulLinks.UsefulLinks

import theme.FinnTheme

@Composable
fun PlotScreen(model: PlotUI, scrollState: ScrollState, actions: PlotActionsUI) {
    // The padding comes after verticalScroll, so it applies to the scrolled content and adds space
    // below the last section rather than around the viewport.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(bottom = WarpDimensions.space2),
    ) {
        // Only this gallery block gets its own FinnTheme wrapper here, so changing it does not
        // affect the title and address styling below.
        FinnTheme {
            // An empty image list skips the whole gallery, including the video, virtual viewing
            // and floor plan buttons, even when those URLs are set.
            if (model.gallery.images.isNotEmpty()) {
                // The position is passed as a lambda, so the gallery reads model.gallery.position
                // each time it calls it instead of getting one value captured at this call.
                GalleryWithActionButtons(
                    images = model.gallery.images,
                    videoUrl = model.plot.videoUrl,
                    virtualViewingUrl = model.plot.virtualViewingUrl,
                    floorPlan = model.plot.floorPlan,
                    onGallery = actions.galleryActions.onGallery,
                    position = { model.gallery.position },
                    onGalleryPositionChanged = actions.galleryActions.onGalleryPositionChanged,
                    onFloorPlan = actions.galleryActions.onFloorPlan,
                    onVirtualViewing = actions.galleryActions.onVirtualViewing,
                    onVideo = actions.galleryActions.onVideo,
                )
            }
        }
        // The company profile feeds two sections, this header and the footer near the end. Both
        // share extendedProfileActions, so one null check governs both.
        model.companyProfile?.let {
            FinnTheme {
                ExtendedProfileTop(
                    Modifier
                        .padding(horizontal = FinnTheme.dimensions.paddingMedium)
                        .padding(top = FinnTheme.dimensions.paddingSmall, bottom = FinnTheme.dimensions.paddingMedium),
                    it,
                    actions.extendedProfileActions,
                )
            }
        }
        // A null title draws nothing and leaves no empty gap, because the top padding belongs to
        // the text itself.
        model.plot.title?.let {
            WarpText(
                it,
                Modifier
                    .padding(top = WarpDimensions.space2)
                    .padding(horizontal = WarpDimensions.space2)
                    .fillMaxWidth(),
                style = WarpTextStyle.Title2,
            )
        }
        // The address button opens the map through actions.openMap, the same callback given to the
        // map model further down.
        model.plot.address?.let {
            FinnTheme {
                AddressButton(
                    modifier =
                        Modifier
                            .padding(horizontal = WarpDimensions.space1),
                    addressText = it,
                    onClick = actions.openMap,
                )
            }
        }
        // Everything from prices to metadata shares this theme scope. The nested FinnTheme calls
        // inside it wrap single sections again.
        FinnTheme {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Prices and key info are always drawn, unlike most sections, since neither has a
                // null or empty check.
                Prices(
                    modifier =
                        Modifier
                            .padding(top = WarpDimensions.space2)
                            .padding(horizontal = WarpDimensions.space2),
                    pricing = model.plot.price,
                )
                // Finance taps reuse onUsefulLink, the same callback that the useful links section
                // uses.
                model.finance?.let {
                    RealEstateFinance(
                        modifier =
                            Modifier
                                .padding(top = WarpDimensions.space2)
                                .padding(horizontal = WarpDimensions.space2),
                        realEstateFinance = it,
                        onClick = actions.onUsefulLink,
                    )
                }

                // Div receives the key info plus a read-more callback for the area figures.
                Div(
                    modifier =
                        Modifier
                            .padding(top = WarpDimensions.space2)
                            .padding(horizontal = WarpDimensions.space2),
                    keyInfo = model.plot.keyInfo,
                    onReadMoreArea = actions.onReadMoreArea,
                )
            }

            // Facilities are drawn only when the list passes isNotNullOrEmpty.
            if (model.plot.facilities.isNotNullOrEmpty()) {
                FinnTheme {
                    Facilities(
                        modifier =
                            Modifier
                                .padding(top = WarpDimensions.space2)
                                .padding(horizontal = WarpDimensions.space2)
                                .fillMaxWidth(),
                        facility = model.plot.facilities,
                    )
                }
            }

            if (model.plot.propertyInfo.isNotNullOrEmpty()) {
                PropertyInfo(
                    modifier = Modifier.padding(top = WarpDimensions.space2),
                    propertyInfo = model.plot.propertyInfo,
                )
            }

            // Either part is enough to show this section. Cadastre is read directly, so it is not
            // nullable here, while salesCost may be null. For example, an empty cadastre with a
            // null salesCost skips the section, but the same cadastre with a sales cost value
            // present shows it.
            if (model.plot.cadastre.isNotEmpty() || model.plot.salesCost?.value.isNotNullOrEmpty()) {
                CadastreAndSalesCostWithExpandable(
                    modifier =
                        Modifier.padding(top = WarpDimensions.space1),
                    cadastre = model.plot.cadastre,
                    salesCost = model.plot.salesCost,
                )
            }

            if (model.plot.generalText.isNotNullOrEmpty()) {
                GeneralText(
                    modifier =
                        Modifier.padding(top = WarpDimensions.space2),
                    generalText = model.plot.generalText,
                )
            }

            // The advert keeps vertical padding on both sides and uses narrower horizontal padding
            // than the text sections.
            model.advertisingData?.let {
                AdvertisingView(
                    uiItem = it,
                    modifier =
                        Modifier
                            .padding(vertical = WarpDimensions.space2)
                            .padding(horizontal = WarpDimensions.space1)
                            .fillMaxWidth(),
                )
            }

            // This card receives the whole model as adContent and appears only for private ads,
            // offering login, profile and messaging callbacks.
            if (model.isPrivateAd) {
                RealEstateProfileCard(
                    modifier =
                        Modifier
                            .padding(horizontal = WarpDimensions.space2),
                    adContent = model,
                    onLogin = actions.onLogin,
                    openProfile = actions.onOpenProfile,
                    sendMessage = actions.onSendMessage,
                )
            }

            // The border sits between two padding steps. The outer padding spaces the box from the
            // screen edges, and the padding after the border insets the content inside it. The ad
            // id and useful links are also passed along here.
            model.plot.viewings?.let {
                RealEstateViewings(
                    modifier =
                        Modifier
                            .padding(top = WarpDimensions.space2)
                            .padding(horizontal = WarpDimensions.space2)
                            .border(
                                WarpDimensions.borderWidth1,
                                WarpTheme.colors.border.default,
                                WarpTheme.shapes.roundedMedium,
                            ).padding(all = WarpDimensions.space2),
                    adId = model.meta.adId,
                    pulseVertical = model.pulseVertical,
                    hasExtendedProfile = model.hasExtendedProfile,
                    viewings = model.plot.viewings,
                    usefulLinksUI = model.plot.usefulLinks,
                    actions = actions.viewingsActions,
                )
            }

            // The bidding section appears only when bid data exists and links out through its two
            // URL callbacks.
            model.bid?.let {
                Bidding(
                    modifier =
                        Modifier
                            .padding(top = WarpDimensions.space25)
                            .padding(horizontal = WarpDimensions.space2)
                            .fillMaxWidth(),
                    bid = it,
                    openBidUrl = actions.openBidUrl,
                    openBidInfoUrl = actions.openBidInfoUrl,
                )
            }

            // These are the same useful links handed to the viewings section above, shown here as
            // their own list when present.
            model.plot.usefulLinks?.let {
                FinnTheme {
                    UsefulLinks(
                        modifier =
                            Modifier
                                .padding(top = WarpDimensions.space2)
                                .fillMaxWidth()
                                .wrapContentHeight(),
                        usefulLinks = it,
                        onClick = actions.onUsefulLink,
                    )
                }
            }

            // The MapModel is rebuilt only when location changes. If only the ad id or the openMap
            // callback changes, the model built earlier is kept with its old values.
            model.plot.location?.let { location ->
                val mapModel: MapModel =
                    remember(location) { location.map(model.meta.adId, actions.openMap) }
                FinnTheme {
                    MapView(
                        modifier =
                            Modifier
                                .padding(top = WarpDimensions.space2)
                                .fillMaxWidth(),
                        mapModel = mapModel,
                    )
                }
            }

            // This section receives the same pulseVertical that the viewings section gets.
            model.neighbourhoodProfile?.let {
                NeighborhoodProfile(
                    modifier =
                        Modifier
                            .padding(top = WarpDimensions.space2),
                    neighborhoodProfileUI = it,
                    pulseVertical = model.pulseVertical,
                )
            }

            // This footer appears whenever the header at the top does, because both use the same
            // companyProfile.
            model.companyProfile?.let {
                FinnTheme {
                    ExtendedProfileBottom(
                        Modifier
                            .padding(all = FinnTheme.dimensions.paddingMedium),
                        it,
                        actions.extendedProfileActions,
                    )
                }
            }

            // Metadata is always drawn last inside the themed block, using model.meta, whose adId
            // also feeds the viewings and the map.
            FinnTheme {
                Metadata(
                    Modifier.padding(top = WarpDimensions.space2),
                    model.meta,
                    actions.metaActions,
                )
            }
        }
        // This spacer adds to the column's bottom padding, so the scrolled content ends with
        // space8 plus space2 below the metadata.
        Spacer(Modifier.height(WarpTheme.dimensions.space8))
    }
}
