/*
 * Central store that the inspector screens read. Events come in through addEvents, and each
 * filter, the search phrase and the sorting are set through their setters. The LiveData fields let
 * screens observe the event list and the chosen filters.
 */
package com.oblera.pulse.android.unicorn.domain.usecase

import androidx.lifecycle.MutableLiveData
import com.oblera.pulse.android.unicorn.domain.model.EventSorting
import com.oblera.pulse.android.unicorn.domain.model.PulseEvent

/**
 * The captured events with the current sorting, filters and search phrase.
 */
interface PulseUnicornStorageProvider {
    /**
     * Current filter selections as plain lists; the matching LiveData fields below let observers
     * follow them.
     */
    val eventTypeFilters: List<String>
    val objectTypeFilters: List<String>
    val trackerTypeFilters: List<String>
    val statusFilters: List<String>

    val eventsLive: MutableLiveData<List<PulseEvent>>
    val sortingLive: MutableLiveData<EventSorting>
    val eventTypeFiltersLive: MutableLiveData<List<String>>
    val objectTypeFiltersLive: MutableLiveData<List<String>>
    val trackerTypeFiltersLive: MutableLiveData<List<String>>
    val statusFiltersLive: MutableLiveData<List<String>>

    fun addEvents(events: List<PulseEvent>)
    fun clearEvents()
    fun undoClearEvents()
    fun clearFilters()
    fun clearSearchPhrase()
    fun getAvailableEventTypes(): List<String>
    fun getAvailableObjectTypes(): List<String>
    fun getAvailableStatuses(): List<String>
    fun getAvailableTackerTypes(): List<String>
    /**
     * Counterparts of the LiveData fields of the filtering and key path providers, reached through
     * this provider.
     */
    fun getCountOfActiveFiltersLive(): MutableLiveData<Int>
    fun getKeyPathsLive(): MutableLiveData<List<String>>
    fun setEventTypeFilters(eventTypeFilters: List<String>)
    fun setObjectTypeFilters(objectTypeFilters: List<String>)
    fun setTrackerTypeFilters(trackerTypeFilters: List<String>)
    fun setStatusFilters(statusFilters: List<String>)
    fun setSearchPhrase(searchPhrase: String)
    fun setSorting(selectedSorting: EventSorting)
}
