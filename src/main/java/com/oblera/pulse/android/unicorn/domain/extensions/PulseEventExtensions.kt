package com.oblera.pulse.android.unicorn.domain.extensions

import com.oblera.pulse.android.unicorn.domain.model.PulseEvent

/**
 * The "@type" of the event's "object", or "" when the event has none.
 */
val PulseEvent.objectType: String
    get() = json.optJSONObject("object")?.optString("@type").orEmpty()

/**
 * The "type" of the event's "tracker", or "" when the event has none.
 */
val PulseEvent.trackerType: String
    get() = json.optJSONObject("tracker")?.optString("type").orEmpty()

/**
 * For example "View ClassifiedAd"; just the event type when there is no object type.
 */
fun PulseEvent.getTypeAndObjectType(): String =
    if (objectType.isEmpty()) eventType else "$eventType $objectType"
