/*
 * Draws a bordered company profile card for a mobility item page from the view model's basic
 * profile data: an optional logo, then a sunken panel with agency name, address, agents, a
 * more-ads button, a homepage button, a registration number and an acceptance note. Every optional
 * field renders only when present, so a sparse profile produces a shorter card rather than empty
 * rows. Each agent goes through BasicProfileContact, which wraps CompanyProfileContact and adds
 * spacing. Taps are passed back through the view model's nullable callbacks, and a more-ads tap
 * also sends a tracking event through PulseTrackerHelper. The build flavor decides which agents
 * are listed and whether phone taps reach their callback.
 */
package com.oblera.nmp.mobility.itempage

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bumptech.glide.Glide
import com.google.accompanist.flowlayout.FlowRow
import com.oblera.nmp.companyprofile.R
import com.oblera.nmp.companyprofile.model.ContactModel
import com.oblera.nmp.companyprofile.model.ContactType
import com.oblera.nmp.companyprofile.viewmodel.CompanyProfileViewModel
import com.oblera.nmp.companyprofile.viewmodel.MoreAdsData
import com.oblera.nmp.mobility.itempage.motor.MotorTrackingImpl
import com.skydoves.landscapist.glide.GlideImage
import no.fenrivex.android.Flavor
import no.fenrivex.android.track.PulseTrackerHelper
import no.fenrivex.android.track.pulse.event.PulseVertical
import no.fenrivex.button.ButtonStyle
import no.fenrivex.button.FinnBorderlessButton
import theme.FinnTheme

/**
 * Reads everything from viewModel.basicProfileData at composition time, so what is drawn follows
 * that property's value whenever this composable recomposes; pulseVertical and pulseTrackerHelper
 * are used only for the more-ads click event.
 */
@Composable
fun MobilityBasicProfileView(
    modifier: Modifier = Modifier,
    viewModel: CompanyProfileViewModel,
    pulseVertical: PulseVertical,
    pulseTrackerHelper: PulseTrackerHelper,
) {
    val context = LocalContext.current
    // With no profile data the function returns before FinnTheme, so nothing at all is drawn, not
    // even the border.
    val basicProfileData =
        viewModel.basicProfileData ?: return
    FinnTheme {
        Column(
            modifier
                .border(
                    width = FinnTheme.dimensions.borderWidth,
                    color = FinnTheme.warpColors.border.default,
                    shape = RoundedCornerShape(FinnTheme.dimensions.cardCornerRadius),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
                // The logo box exists only for a non-null logoUrl; without it the sunken panel
                // sits directly at the top of the card.
                basicProfileData.logoUrl?.let { url ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(FinnTheme.dimensions.paddingMedium)
                            .background(FinnTheme.warpColors.background.default),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Glide's override(1024) caps the decoded image at 1024 pixels per side
                        // and fitCenter keeps the aspect ratio, while heightIn limits the shown
                        // height to basicProfilemaxHeight.
                        GlideImage(
                            imageModel = url,
                            modifier = Modifier.heightIn(0.dp, FinnTheme.dimensions.basicProfilemaxHeight).fillMaxWidth(),
                            requestBuilder = {
                                Glide.with(context).asDrawable().fitCenter().override(1024)
                            },
                            contentScale = ContentScale.Fit,
                            alignment = Alignment.Center
                        )
                    }
                }
                // Start padding is the small step here because the agency text and other rows add
                // their own small start padding, which lines their text up with the agent rows.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .background(FinnTheme.warpColors.surface.sunken)
                        .padding(vertical = FinnTheme.dimensions.paddingSmall)
                        .padding(
                            start = FinnTheme.dimensions.paddingSmall,
                            end = FinnTheme.dimensions.paddingMedium),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    ) {
                    // Agency name is shown unconditionally and is cut to two lines with an
                    // ellipsis.
                    Text(text = basicProfileData.agency,
                        modifier = Modifier
                            .background(FinnTheme.warpColors.surface.sunken)
                            .padding(start = FinnTheme.dimensions.paddingSmall),
                        color = FinnTheme.warpColors.text.default,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = FinnTheme.typography.bodyStrong
                    )

                    basicProfileData.address?.let { address ->
                        Text(text = address,
                            modifier = Modifier
                                .background(FinnTheme.warpColors.surface.sunken)
                                .padding(FinnTheme.dimensions.paddingSmall),
                            color = FinnTheme.warpColors.text.default,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = FinnTheme.typography.detail
                        )
                    }
                    // Flavor.fromBuildConfig() is checked on every composition; outside the DBA
                    // flavor every non-null agent is listed in its original order.
                    if (Flavor.fromBuildConfig() != Flavor.DBA) {
                        // Null entries in agents are skipped by the let, so they leave no gap or
                        // spacer.
                        basicProfileData.agents.forEach { agent ->
                            agent?.let {
                                BasicProfileContact(
                                    agent = it,
                                    phoneNumberClicked = viewModel.phoneNumberClicked,
                                    homepageClicked = viewModel.homepageClicked,
                                )
                            }
                        }
                    } else {
                        // DBA leaves out agents that have a phone contact point
                        val agents = basicProfileData.agents.toMutableList()
                        // The elvis keeps null entries in the copy, and the later let drops them.
                        // Example: agents [A with PHONE and HOMEPAGE, B with HOMEPAGE, null] shows
                        // only B in DBA, while other flavors show A and B.
                        agents.removeIf { contactModel ->
                            contactModel?.contactPoints?.any { it.type == ContactType.PHONE } ?: false
                        }
                        // The copy leaves basicProfileData.agents itself unchanged, so the
                        // filtering happens again on each recomposition.
                        agents.forEach { agent ->
                            agent?.let {
                                BasicProfileContact(
                                    agent = it,
                                    phoneNumberClicked = viewModel.phoneNumberClicked,
                                    homepageClicked = viewModel.homepageClicked,
                                )
                            }
                        }
                    }

                    // The button appears only when moreAdsUrl is non-null; its label comes from a
                    // string resource.
                    basicProfileData.moreAdsUrl?.let { moreAdsUrl ->
                        val buttonText = stringResource(id = R.string.companyprofile_more_ads)
                        // On click, the view model callback gets the URL wrapped in MoreAdsData if
                        // the callback is set, and the tracking event is sent either way, using
                        // the profile's adId and the given vertical.
                        FinnBorderlessButton(
                            style = ButtonStyle.Primary(),
                            text = buttonText,
                            onClick = {
                                viewModel.moreAdsClicked?.invoke(MoreAdsData(moreAdsUrl))
                                pulseTrackerHelper.track(
                                    MotorTrackingImpl.trackClickOnMoreAdsMobility(
                                        basicProfileData.adId,
                                        pulseVertical,
                                        true,
                                        "null",
                                        "n/a"
                                    )
                                )}
                        )
                    }
                    // A null or empty homepageUrl produces no button; a blank but non-empty string
                    // still produces one.
                    basicProfileData.homepageUrl?.let { homepageUrl ->
                        if (homepageUrl.isNotEmpty()) {
                            val buttonText = stringResource(id = R.string.companyprofile_homepage)
                            // Tapping does nothing when viewModel.homepageClicked is null.
                            FinnBorderlessButton(
                                style = ButtonStyle.Primary(),
                                text = buttonText,
                                onClick = { viewModel.homepageClicked?.invoke(homepageUrl) }
                            )
                        }
                    }

                    // The registration number is inserted into a format string resource rather
                    // than shown raw.
                    basicProfileData.companyRegistrationNumber?.let { regNumber ->
                        val description = stringResource(id = R.string.companyprofile_org_number, regNumber)
                        Text(text = description,
                            modifier = Modifier
                                .background(FinnTheme.warpColors.surface.sunken)
                                .padding(FinnTheme.dimensions.paddingSmall),
                            color = FinnTheme.warpColors.text.default,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = FinnTheme.typography.detailStrong
                        )
                    }

                    // This note is driven only by the dsaAccepted flag and uses the plain detail
                    // style, while the registration number above uses detailStrong.
                    if (basicProfileData.dsaAccepted) {
                        val description = stringResource(id = R.string.dsa_accepted)
                        Text(text = description,
                            modifier = Modifier
                                .background(FinnTheme.warpColors.surface.sunken)
                                .padding(FinnTheme.dimensions.paddingSmall),
                            color = FinnTheme.warpColors.text.default,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = FinnTheme.typography.detail
                        )
                    }
            }
        }
    }
}

/**
 * Wraps one agent's contact block and puts an extra-small spacer below it, so consecutive agents
 * are separated. The default callbacks are no-ops, but callers may pass null, which
 * CompanyProfileContact treats as no handler.
 */
@Composable
fun BasicProfileContact(
    modifier: Modifier = Modifier,
    agent: ContactModel,
    phoneNumberClicked: ((phoneNumber: String) -> Unit?)? = {},
    homepageClicked: ((url: String) -> Unit?)? = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The inner block always fills the width, whatever modifier the caller gave this wrapper.
        CompanyProfileContact(
            Modifier.fillMaxWidth(),
            agent,
            phoneNumberClicked,
            homepageClicked
        )
        // Spacer comes after the contact block, so even the last agent gets trailing space inside
        // the panel.
        Spacer(Modifier.height(FinnTheme.dimensions.paddingXSmall))
    }
}

/**
 * Shows an agent's name and title, each preceded by its own spacer only when non-null, followed by
 * one button per non-MAIL contact point. Taps route to the phone or homepage callback depending on
 * the contact point type.
 */
@Composable
fun CompanyProfileContact(
    modifier: Modifier = Modifier,
    agent: ContactModel,
    phoneNumberClicked: ((phoneNumber: String) -> Unit?)?,
    homepageClicked: ((url: String) -> Unit?)?,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        agent.name?.let {
            Spacer(Modifier.height(FinnTheme.dimensions.paddingMedium))
            Text(text = agent.name.toString(),
                modifier = Modifier
                    .padding(start = FinnTheme.dimensions.paddingSmall),
                color = FinnTheme.warpColors.text.default,
                style = FinnTheme.typography.bodyStrong
            )
        }
        agent.title?.let {
            Spacer(Modifier.height(FinnTheme.dimensions.paddingXSmall))
            Text(text = agent.title.toString(),
                modifier = Modifier
                    .padding(start = FinnTheme.dimensions.paddingSmall),
                color = FinnTheme.warpColors.text.default,
                style = FinnTheme.typography.detail
            )
        }
        // FlowRow wraps the buttons onto new lines when they do not fit, with medium spacing
        // between buttons on a line.
        FlowRow(
            mainAxisSpacing = FinnTheme.dimensions.paddingMedium,
        ) {
            agent.contactPoints.forEach { contactPoint ->
                // MAIL contact points are not shown
                if (contactPoint.type != ContactType.MAIL) {
                    // A non-null label from the contact point wins; otherwise the text falls back
                    // to a generic call or homepage string for that type.
                    val text = contactPoint.label
                        ?: when (contactPoint.type) {
                            ContactType.PHONE -> stringResource(id = R.string.companyprofile_call)
                            ContactType.HOMEPAGE -> stringResource(id = R.string.companyprofile_homepage)
                            ContactType.MAIL -> "" // Handled earlier to filter
                        }
                    // The button is drawn for PHONE points in every flavor, but its onClick
                    // ignores PHONE taps in the DBA flavor, so such a button does nothing there.
                    FinnBorderlessButton(
                        style = ButtonStyle.Primary(),
                        text = text,
                        onClick = {
                            if (Flavor.fromBuildConfig() != Flavor.DBA
                                && contactPoint.type == ContactType.PHONE
                                && phoneNumberClicked != null) {
                                // The callback receives the contact point's value, not its label.
                                phoneNumberClicked(contactPoint.value)
                            }
                            if (contactPoint.type == ContactType.HOMEPAGE
                                && homepageClicked != null) {
                                // Homepage taps are forwarded in every flavor, and a null callback
                                // makes the tap a no-op.
                                homepageClicked(contactPoint.value)
                            }
                        })
                }
            }
        }

    }
}
