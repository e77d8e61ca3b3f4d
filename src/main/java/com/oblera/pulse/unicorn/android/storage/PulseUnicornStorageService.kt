/*
 * Keeps an in-memory list of events, plus the current sorting, four filter lists and a search
 * phrase, and publishes a derived list to observers through LiveData. Apart from clearEvents, each
 * mutator changes its piece of state and then reruns one pipeline: sort the full list, pass it
 * through the filtering provider with the four filter lists, then through the search provider, and
 * post the result. Calls that change the events also recount statuses and push the counts to the
 * notification updater. Clearing moves events into an undo buffer, which undoClearEvents moves
 * back.
 */
package com.oblera.pulse.unicorn.android.storage

import androidx.lifecycle.MutableLiveData
import com.oblera.pulse.android.unicorn.domain.model.EventSorting
import com.oblera.pulse.android.unicorn.domain.model.EventStatus
import com.oblera.pulse.android.unicorn.domain.model.PulseEvent
import com.oblera.pulse.android.unicorn.domain.usecase.NotificationUpdaterProvider
import com.oblera.pulse.android.unicorn.domain.usecase.PulseUnicornFilteringProvider
import com.oblera.pulse.android.unicorn.domain.usecase.PulseUnicornKeyPathProvider
import com.oblera.pulse.android.unicorn.domain.usecase.PulseUnicornSearchProvider
import com.oblera.pulse.android.unicorn.domain.usecase.PulseUnicornSortingProvider
import com.oblera.pulse.android.unicorn.domain.usecase.PulseUnicornStorageProvider

internal class PulseUnicornStorageService(
    private val notificationUpdaterService: NotificationUpdaterProvider,
    private val sortingService: PulseUnicornSortingProvider,
    private val keyPathService: PulseUnicornKeyPathProvider,
    private val filteringService: PulseUnicornFilteringProvider,
    private val searchService: PulseUnicornSearchProvider,
) : PulseUnicornStorageProvider {
    /**
     * Master list in arrival order; the pipeline, the status counters and the available-type
     * lookups all read from it, never from the derived list.
     */
    private var events: MutableList<PulseEvent> = mutableListOf()
    /**
     * Holds what clearEvents removed until undoClearEvents moves it back; two clears in a row
     * without an undo accumulate both batches here.
     */
    private val undoEvents: MutableList<PulseEvent> = mutableListOf()
    /**
     * Starts as NEWEST_FIRST, which is also the initial value given to sortingLive.
     */
    private var sorting: EventSorting = EventSorting.NEWEST_FIRST

    /**
     * The set methods replace these lists' contents in place, so the instances stay the same
     * objects that the filter LiveData fields below were created with.
     */
    override val eventTypeFilters: MutableList<String> = mutableListOf()
    override val objectTypeFilters: MutableList<String> = mutableListOf()
    override val trackerTypeFilters: MutableList<String> = mutableListOf()
    override val statusFilters: MutableList<String> = mutableListOf()
    private var searchPhrase: String = ""

    override val eventsLive: MutableLiveData<List<PulseEvent>> = MutableLiveData()
    /**
     * The filter LiveData fields start out holding the very list objects above, not copies, so an
     * observer of the initial value sees later in-place changes.
     */
    override val sortingLive: MutableLiveData<EventSorting> = MutableLiveData(sorting)
    override val eventTypeFiltersLive: MutableLiveData<List<String>> =
        MutableLiveData(eventTypeFilters)
    override val objectTypeFiltersLive: MutableLiveData<List<String>> =
        MutableLiveData(objectTypeFilters)
    override val trackerTypeFiltersLive: MutableLiveData<List<String>> =
        MutableLiveData(trackerTypeFilters)
    override val statusFiltersLive: MutableLiveData<List<String>> = MutableLiveData(statusFilters)

    private fun setEventsLiveData(events: List<PulseEvent>) {
        // postValue can be called from any thread and is delivered on the main thread; if several
        // posts land before delivery, observers see only the last.
        eventsLive.postValue(events)
    }

    /**
     * Steps run in a fixed order: sort the whole list, filter the sorted copy, then search within
     * the filtered result. The sorted result is copied into a mutable list before filtering.
     */
    private fun sortFilterSearchAndUpdateEventsLive() {
        val filteredEvents = filteringService.filterEvents(
            eventTypeFilters,
            objectTypeFilters,
            trackerTypeFilters,
            statusFilters,
            sortingService.sort(sorting, events).toMutableList()
        ).toMutableList()

        setEventsLiveData(
            searchService.search(searchPhrase, filteredEvents)
        )
    }

    /**
     * SENT and VALID count as valid, INVALID as invalid, and the three FAILED states as errors;
     * any other status is counted nowhere. Example: SENT, INVALID, FAILED_VALID gives 1, 1, 1.
     */
    private fun updateNotificationCounters() {
        var validCount = 0; var invalidCount = 0; var errorCount = 0

        events.forEach { event ->
            when (event.eventStatus) {
                EventStatus.SENT, EventStatus.VALID -> { validCount += 1 }
                EventStatus.INVALID -> { invalidCount += 1}
                EventStatus.FAILED, EventStatus.FAILED_INVALID, EventStatus.FAILED_VALID -> { errorCount += 1}
                else -> {}
            }
        }

        notificationUpdaterService.updateNotificationCounters(
            validEventCount = validCount,
            invalidEventCount = invalidCount,
            errorEventCount = errorCount
        )
    }

    override fun addEvents(events: List<PulseEvent>) {
        // Inserting at index 0 puts the new batch ahead of older events and keeps the batch's own
        // order; the displayed order still comes from sorting.
        this.events.addAll(0, events)

        sortFilterSearchAndUpdateEventsLive()
        updateNotificationCounters()
    }

    override fun clearEvents() {
        // The events are copied into the undo buffer before the clear; in the reverse order the
        // buffer would receive nothing.
        undoEvents.addAll(events)
        events.clear()

        // Posts the emptied master list directly and skips the sort, filter and search pipeline.
        setEventsLiveData(events)
        updateNotificationCounters()
    }

    /**
     * Each list is cleared before its LiveData is posted, and the events are recomputed only after
     * all four are empty.
     */
    override fun clearFilters() {
        eventTypeFilters.clear()
        eventTypeFiltersLive.postValue(eventTypeFilters)
        objectTypeFilters.clear()
        objectTypeFiltersLive.postValue(objectTypeFilters)
        trackerTypeFilters.clear()
        trackerTypeFiltersLive.postValue(trackerTypeFilters)
        statusFilters.clear()
        statusFiltersLive.postValue(statusFilters)

        sortFilterSearchAndUpdateEventsLive()
    }

    override fun clearSearchPhrase() {
        searchPhrase = ""

        sortFilterSearchAndUpdateEventsLive()
    }

    /**
     * The choices come from the full master list, so the options offered do not shrink when a
     * filter is active.
     */
    override fun getAvailableEventTypes(): List<String> {
        return filteringService.getAvailableEventTypes(events)
    }

    override fun getAvailableObjectTypes(): List<String> {
        return filteringService.getAvailableObjectTypes(events)
    }

    override fun getAvailableStatuses(): List<String> {
        return filteringService.getAvailableStatuses(events)
    }

    override fun getAvailableTackerTypes(): List<String> {
        return filteringService.getAvailableTrackerTypes(events)
    }

    /**
     * The count lives in the filtering provider's LiveData; this method only exposes it.
     */
    override fun getCountOfActiveFiltersLive(): MutableLiveData<Int> {
        return filteringService.activeFiltersCountLive
    }

    override fun getKeyPathsLive(): MutableLiveData<List<String>> {
        return keyPathService.keyPathsLive
    }

    override fun setEventTypeFilters(eventTypeFilters: List<String>) {
        // Clearing and then adding keeps the same list instance that the pipeline and
        // eventTypeFiltersLive refer to; the LiveData is then posted with the caller's list.
        this.eventTypeFilters.clear(); this.eventTypeFilters.addAll(eventTypeFilters)

        sortFilterSearchAndUpdateEventsLive()
        eventTypeFiltersLive.postValue(eventTypeFilters)
    }

    override fun setObjectTypeFilters(objectTypeFilters: List<String>) {
        this.objectTypeFilters.clear(); this.objectTypeFilters.addAll(objectTypeFilters)

        sortFilterSearchAndUpdateEventsLive()
        objectTypeFiltersLive.postValue(objectTypeFilters)
    }

    override fun setSearchPhrase(searchPhrase: String) {
        this.searchPhrase = searchPhrase

        sortFilterSearchAndUpdateEventsLive()
    }

    /**
     * Unlike the filter setters, this posts the new sorting before recomputing the events.
     */
    override fun setSorting(selectedSorting: EventSorting) {
        sorting = selectedSorting

        sortingLive.postValue(selectedSorting)
        sortFilterSearchAndUpdateEventsLive()
    }

    override fun setStatusFilters(statusFilters: List<String>) {
        this.statusFilters.clear(); this.statusFilters.addAll(statusFilters)

        sortFilterSearchAndUpdateEventsLive()
        statusFiltersLive.postValue(statusFilters)
    }

    override fun setTrackerTypeFilters(trackerTypeFilters: List<String>) {
        this.trackerTypeFilters.clear(); this.trackerTypeFilters.addAll(trackerTypeFilters)

        sortFilterSearchAndUpdateEventsLive()
        trackerTypeFiltersLive.postValue(trackerTypeFilters)
    }

    override fun undoClearEvents() {
        // Restored events are appended after any that were added since the clear; the pipeline's
        // sorting decides the order shown.
        events.addAll(undoEvents)
        undoEvents.clear()

        // Recomputes the derived list with the current sorting, filters and search.
        sortFilterSearchAndUpdateEventsLive()
        updateNotificationCounters()
    }
}
