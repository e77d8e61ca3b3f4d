/*
 * Gives the filter sheet the storage's four filter-category lists and its event list, and forwards
 * a request to clear all filters at once.
 */
package com.oblera.pulse.unicorn.android.viewmodel.bottomsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.oblera.pulse.android.unicorn.domain.model.PulseEvent
import com.oblera.pulse.unicorn.android.PulseUnicorn

internal class ViewModelFilterBottomSheet : ViewModel() {

    private val pulseUnicornStorageService = PulseUnicorn.pulseUnicornStorage

    /**
     * These are the storage's own MutableLiveData objects, not copies. A value set through any of
     * them changes what the storage and every other observer of that LiveData see.
     */
    val eventTypeFiltersLive: MutableLiveData<List<String>> = pulseUnicornStorageService.eventTypeFiltersLive
    val objectTypeFilersLive: MutableLiveData<List<String>> = pulseUnicornStorageService.objectTypeFiltersLive
    val trackerTypeFiltersLive: MutableLiveData<List<String>> = pulseUnicornStorageService.trackerTypeFiltersLive
    val statusFiltersLive: MutableLiveData<List<String>> = pulseUnicornStorageService.statusFiltersLive
    val eventsLive: MutableLiveData<List<PulseEvent>> = pulseUnicornStorageService.eventsLive

    fun clearFilters() {
        pulseUnicornStorageService.clearFilters()
    }
}
