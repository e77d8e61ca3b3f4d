/*
 * Narrows a list of events by four string filters, reports how many filter values are selected,
 * and lists the distinct values each field offers for building those filters. filterEvents first
 * posts the selected-value count to activeFiltersCountLive and then keeps only events whose
 * eventType, objectType, trackerType and status name each pass their filter list. An empty filter
 * list switches that field's check off. The getAvailable methods share no state with filtering and
 * only read the events they are given.
 */
package com.oblera.pulse.unicorn.android.storage

import androidx.lifecycle.MutableLiveData
import com.oblera.pulse.android.unicorn.domain.extensions.objectType
import com.oblera.pulse.android.unicorn.domain.extensions.trackerType
import com.oblera.pulse.android.unicorn.domain.model.PulseEvent
import com.oblera.pulse.android.unicorn.domain.usecase.PulseUnicornFilteringProvider

class PulseUnicornFilteringService : PulseUnicornFilteringProvider {

    /**
     * Holds the total number of selected filter values; postValue delivers it on the main thread
     * later, so observers may see it after filterEvents has returned.
     */
    override val activeFiltersCountLive: MutableLiveData<Int> = MutableLiveData()

    private fun broadcastActiveFiltersCount(count: Int) {
        activeFiltersCountLive.postValue(count)
    }

    private fun countFiltersAndUpdateCounter(
        eventType: List<String>,
        objectType: List<String>,
        trackerType: List<String>,
        status: List<String>
    ) {
        // Counts values, not fields: eventType ["a", "b"] plus status ["X"] gives 3.
        val activeFiltersCount =
            eventType.size + objectType.size + trackerType.size + status.size
        broadcastActiveFiltersCount(activeFiltersCount)
    }

    /**
     * Passes when fieldValue is one of filterValues, using exact, case-sensitive string equality.
     */
    private fun filterByFieldValue(filterValues: List<String>, fieldValue: String): Boolean {
        return if (filterValues.isNotEmpty()) {
            fieldValue in filterValues
        } else {
            true // Filter is disabled - allow any value to pass
        }
    }

    override fun filterEvents(
        eventType: List<String>,
        objectType: List<String>,
        trackerType: List<String>,
        status: List<String>,
        events: List<PulseEvent>
    ): List<PulseEvent> {
        countFiltersAndUpdateCounter(eventType, objectType, trackerType, status)

        // An event is kept only if all four fields pass; the infix `and` does not short-circuit,
        // so every check runs for each event.
        return events.filter { event ->
            filterByFieldValue(eventType, event.eventType) and
                    filterByFieldValue(objectType, event.objectType) and
                    filterByFieldValue(trackerType, event.trackerType) and
                    // Status is matched by the enum constant's name, so status filter values must
                    // use those exact names.
                    filterByFieldValue(status, event.eventStatus.name)
        }
    }

    override fun getAvailableEventTypes(events: List<PulseEvent>): List<String> {
        // Duplicates are removed before empty strings are dropped, so "" never appears and each
        // value appears once, sorted ascending.
        return events
            .distinctBy { it.eventType }
            .filter { it.eventType.isNotEmpty() }
            .map { it.eventType }
            .sorted()
    }

    override fun getAvailableObjectTypes(events: List<PulseEvent>): List<String> {
        return events
            .distinctBy { it.objectType }
            .filter { it.objectType.isNotEmpty() }
            .map { it.objectType }
            .sorted()
    }

    override fun getAvailableStatuses(events: List<PulseEvent>): List<String> {
        // Unlike the other getters, there is no empty-value filter here because enum names are
        // never empty.
        return events
            .distinctBy { it.eventStatus.name }
            .map { it.eventStatus.name }
            .sorted()
    }

    override fun getAvailableTrackerTypes(events: List<PulseEvent>): List<String> {
        return events
            .distinctBy { it.trackerType }
            .filter { it.trackerType.isNotEmpty() }
            .map { it.trackerType }
            .sorted()
    }
}
