/*
 * Returns the events from the given list that match a search phrase.
 */
package com.oblera.pulse.android.unicorn.domain.usecase

import com.oblera.pulse.android.unicorn.domain.model.PulseEvent

interface PulseUnicornSearchProvider {
    fun search(searchPhrase: String, events: List<PulseEvent>): List<PulseEvent>
}
