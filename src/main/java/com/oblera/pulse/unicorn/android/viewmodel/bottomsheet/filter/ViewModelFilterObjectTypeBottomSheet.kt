/*
 * Keeps a working copy of the object type filters, which are taken from storage once, when the
 * view model is built. Each selection or clear edits that copy and then pushes the whole list back
 * to storage. Observers of clearFilters learn when a reset has happened.
 */
package com.oblera.pulse.unicorn.android.viewmodel.bottomsheet.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.oblera.pulse.android.unicorn.domain.model.PulseEvent
import com.oblera.pulse.android.unicorn.domain.usecase.PulseUnicornStorageProvider
import com.oblera.pulse.unicorn.android.PulseUnicorn

class ViewModelFilterObjectTypeBottomSheet : ViewModel() {

    private val unicornStorage: PulseUnicornStorageProvider = PulseUnicorn.pulseUnicornStorage

    private val filters: MutableList<String> = unicornStorage.objectTypeFilters.toMutableList()

    val eventsLive: MutableLiveData<List<PulseEvent>> = unicornStorage.eventsLive

    val clearFilters: MutableLiveData<Unit> = MutableLiveData()

    fun getSelectedFilters(): List<String> {
        return filters
    }

    /**
     * The empty list is stored before clearFilters is set, so observers reacting to the signal
     * already see no object type filters in storage. Setting value must happen on the main thread.
     */
    fun clearFilters() {
        filters.clear()
        unicornStorage.setObjectTypeFilters(filters)
        clearFilters.value = Unit
    }

    fun getAvailableFilters(): List<String> {
        return unicornStorage.getAvailableObjectTypes()
    }

    /**
     * The contains check stops a value from being added twice. Selecting an existing entry removes
     * its first occurrence.
     */
    fun selectFilter(filter: String) {
        if (filters.contains(filter)) {
            filters.remove(filter)
        } else {
            filters.add(filter);
        }
        unicornStorage.setObjectTypeFilters(filters)
    }
}
