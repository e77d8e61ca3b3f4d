package com.oblera.pulse.unicorn.android.viewmodel.bottomsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.oblera.pulse.android.unicorn.domain.model.PulseEvent
import com.oblera.pulse.unicorn.android.PulseUnicorn

internal class ViewModelFilterBottomSheet : ViewModel() {

    private val pulseUnicornStorageService = PulseUnicorn.pulseUnicornStorage

    /**
     * Filter lists and events come straight from storage; this view model only exposes them and
     * hands clearing back to storage.
     */
    val eventTypeFiltersLive: MutableLiveData<List<String>> = pulseUnicornStorageService.getEventTypeFiltersLive()
    val objectTypeFilersLive: MutableLiveData<List<String>> = pulseUnicornStorageService.getObjectTypeFiltersLive()
    val trackerTypeFiltersLive: MutableLiveData<List<String>> = pulseUnicornStorageService.getTrackerTypeFiltersLive()
    val statusFiltersLive: MutableLiveData<List<String>> = pulseUnicornStorageService.getStatusFiltersLive()
    val eventsLive: MutableLiveData<List<PulseEvent>> = pulseUnicornStorageService.getEventsLive()

    fun clearFilters() {
        pulseUnicornStorageService.clearFilters()
    }
}
