/*
 * Returns the events whose json text or eventType contains the search phrase, matched
 * case-sensitively; an empty or blank phrase returns the input list unchanged.
 */
package com.oblera.pulse.unicorn.android.storage

import com.oblera.pulse.android.unicorn.domain.model.PulseEvent
import com.oblera.pulse.android.unicorn.domain.usecase.PulseUnicornSearchProvider

internal class PulseUnicornSearchService : PulseUnicornSearchProvider {

    override fun search(searchPhrase: String, events: List<PulseEvent>): List<PulseEvent> {
        if (searchPhrase.isNotEmpty() && !searchPhrase.isBlank()) {
            return events.filter {
                it.json.toString().contains(searchPhrase) ||
                        it.eventType.contains(searchPhrase)
            }
        }
        return events
    }
}
