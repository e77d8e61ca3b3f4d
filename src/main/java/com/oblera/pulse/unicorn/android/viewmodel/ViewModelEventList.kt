/*
 * Gives the event list screen the storage's live events, sorting, key paths and active filter
 * count, and forwards clear, undo and search actions to that storage. The storage is read from
 * PulseUnicorn once, when the view model is created.
 */
package com.oblera.pulse.unicorn.android.viewmodel

import androidx.lifecycle.ViewModel
import com.oblera.pulse.unicorn.android.PulseUnicorn

internal class ViewModelEventList : ViewModel() {

    private val pulseUnicornStorageService = PulseUnicorn.pulseUnicornStorage

    val eventsLive = pulseUnicornStorageService.eventsLive
    val sortingLive = pulseUnicornStorageService.sortingLive
    val keyPathsLive = pulseUnicornStorageService.getKeyPathsLive()
    val activeFiltersCountLive = pulseUnicornStorageService.getCountOfActiveFiltersLive()

    fun clearEvents() {
        pulseUnicornStorageService.clearEvents()
    }

    fun undoClearEvents() {
        return pulseUnicornStorageService.undoClearEvents()
    }

    fun setSearchPhrase(searchPhrase: String) {
        return pulseUnicornStorageService.setSearchPhrase(searchPhrase)
    }
}
