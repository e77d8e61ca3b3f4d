package com.oblera.pulse.android.unicorn.domain.model

import org.json.JSONObject

/**
 * One captured tracking event: its type, send/validation status, platform, the validation result
 * when there is one, the formatted timestamp and the raw event JSON. keyPathValues caches the
 * value of each key path the user follows in the event list.
 */
data class PulseEvent(
    val eventType: String,
    val eventStatus: EventStatus,
    val eventPlatform: EventPlatform,
    val eventValidation: PulseEventValidation?,
    val timestamp: String,
    val json: JSONObject,
) {
    val keyPathValues: MutableMap<String, String> = linkedMapOf()
}
