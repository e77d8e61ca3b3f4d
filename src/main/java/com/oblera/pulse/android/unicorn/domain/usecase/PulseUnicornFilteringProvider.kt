/*
 * Filters events by the chosen event, object and tracker types and statuses. It lists the values
 * present in a set of events so they can be offered as filter choices, and publishes how many
 * filters are active.
 */
package com.oblera.pulse.android.unicorn.domain.usecase

import androidx.lifecycle.MutableLiveData
import com.oblera.pulse.android.unicorn.domain.model.PulseEvent

interface PulseUnicornFilteringProvider {
    val activeFiltersCountLive: MutableLiveData<Int>

    fun filterEvents(
        eventType: List<String>,
        objectType: List<String>,
        trackerType: List<String>,
        status: List<String>,
        events: List<PulseEvent>
    ): List<PulseEvent>

    fun getAvailableEventTypes(events: List<PulseEvent>): List<String>
    fun getAvailableObjectTypes(events: List<PulseEvent>): List<String>
    fun getAvailableStatuses(events: List<PulseEvent>): List<String>
    fun getAvailableTrackerTypes(events: List<PulseEvent>): List<String>
}
