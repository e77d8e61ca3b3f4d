/*
 * Converts suggestion response models into UI models. Item.toRecomItem is the entry point: it maps
 * the item's image, labels and extras through the small extension mappers. It hands tracking to
 * mapToTrackingUi, which goes down through pulse tracking into per-event action maps, pulse
 * objects and targets. Nullable response parts stay null in the UI model, but a missing pulse
 * action name becomes an empty string. mapToExpandLinkUi is separate from this chain and filters
 * expand links by their path.
 */
package no.fenrivex.suggestions.mapper.shared

import no.fenrivex.suggestions.model.shared.AdItem
import no.fenrivex.suggestions.model.shared.ExpandLinkUi
import no.fenrivex.suggestions.model.shared.ExtraUi
import no.fenrivex.suggestions.model.shared.ImageUi
import no.fenrivex.suggestions.model.shared.LabelUi
import no.fenrivex.suggestions.model.shared.PulseActionUi
import no.fenrivex.suggestions.model.shared.PulseEventTypeUi
import no.fenrivex.suggestions.model.shared.PulseObjectUi
import no.fenrivex.suggestions.model.shared.PulseTargetUi
import no.fenrivex.suggestions.model.shared.PulseTrackingUi
import no.fenrivex.suggestions.model.shared.TrackingUi
import no.fenrivex.suggestions.repository.response.shared.ExpandLink
import no.fenrivex.suggestions.repository.response.shared.Extra
import no.fenrivex.suggestions.repository.response.shared.Image
import no.fenrivex.suggestions.repository.response.shared.Item
import no.fenrivex.suggestions.repository.response.shared.Label
import no.fenrivex.suggestions.repository.response.shared.PulseAction
import no.fenrivex.suggestions.repository.response.shared.PulseEventType
import no.fenrivex.suggestions.repository.response.shared.PulseObject
import no.fenrivex.suggestions.repository.response.shared.PulseTarget
import no.fenrivex.suggestions.repository.response.shared.PulseTracking
import no.fenrivex.suggestions.repository.response.shared.Tracking

/**
 * Arguments are passed by position in AdItem's constructor order. Location and price are unwrapped
 * to their values, so a missing location or price gives null.
 */
fun Item.toRecomItem(): AdItem {
    return AdItem(
        itemId,
        this.location?.value,
        title,
        this.image?.toImageUi(),
        this.price?.value,
        this.labels.map { it.toRecomLabel() },
        extras.map { it.toRecomExtra() },
        tracking = this.tracking?.let { mapToTrackingUi(it) },
        tradeType = this.tradeType
    )
}

fun Image.toImageUi() = ImageUi(
    height = height,
    width = width,
    url = url,
    path = path
)

fun Extra.toRecomExtra() = ExtraUi(
    id = id,
    label = label,
    values = values
)

fun Label.toRecomLabel() =
    LabelUi(
        id = id,
        text = value
    )

fun mapToTrackingUi(
    tracking: Tracking
) = TrackingUi(
    pulse = mapToPulseUi(tracking.pulse)
)

/**
 * Each of item, expandLink and suggestions stays null when the response leaves it out.
 */
fun mapToPulseUi(
    pulse: PulseTracking
) = PulseTrackingUi(
    item = pulse.item?.let { mapPulseActionToUi(it) },
    expandLink = pulse.expandLink?.let { mapPulseActionToUi(it) },
    suggestions = pulse.suggestions?.let { mapPulseActionToUi(it) }
)

/**
 * Rebuilds the event-keyed map with UI enum keys. View and Click map one-to-one, so toMap keeps
 * every entry, and an empty input gives an empty map. The when has no else branch, so a new
 * PulseEventType value must be handled here before this compiles.
 */
fun mapPulseActionToUi(
    action: Map<PulseEventType, PulseAction>
) = action.map { (eventType, pulseAction) ->
    val eventTypeUi = when (eventType) {
        PulseEventType.View -> PulseEventTypeUi.View
        PulseEventType.Click -> PulseEventTypeUi.Click
    }
    val pulseActionUi = PulseActionUi(
        intent = pulseAction.intent,
        name = pulseAction.name ?: "",
        pulseObject = mapToPulseObjectUi(pulseAction.pulseObject),
        target = pulseAction.target?.let { mapToPulseTargetUi(it) },
        type = pulseAction.type
    )
    eventTypeUi to pulseActionUi
}.toMap()

fun mapToPulseObjectUi(
    pulseObject: PulseObject
) = PulseObjectUi(
    elementType = pulseObject.elementType,
    id = pulseObject.id,
    rank = pulseObject.rank,
    type = pulseObject.type
)

fun mapToPulseTargetUi(
    pulseTarget: PulseTarget
) = PulseTargetUi(
    category = pulseTarget.category,
    contentId = pulseTarget.contentId,
    id = pulseTarget.id,
    name = pulseTarget.name,
    type = pulseTarget.type
)

// Only links whose path points to a supported destination are mapped.
fun mapToExpandLinkUi(expandLink: ExpandLink): ExpandLinkUi? {
    val supportedPaths = listOf("collection", "profile", "search")
    // The check is a case-insensitive substring test, so "/Search/cars" passes, and so does any
    // path that merely contains "profile". The found element is only tested against null.
    return if (supportedPaths.firstOrNull { expandLink.path.contains(it, true) } != null)
        ExpandLinkUi(
            params = expandLink.params,
            path = expandLink.path,
            text = expandLink.text,
            uuid = expandLink.uuid
        )
    else null
}
