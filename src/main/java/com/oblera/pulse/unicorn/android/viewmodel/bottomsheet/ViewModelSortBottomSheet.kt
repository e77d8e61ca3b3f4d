/*
 * Lets the sort sheet observe the current sorting and pass a new one to the same storage whose
 * sortingLive the event list view model also reads.
 */
package com.oblera.pulse.unicorn.android.viewmodel.bottomsheet

import androidx.lifecycle.ViewModel
import com.oblera.pulse.android.unicorn.domain.model.EventSorting
import com.oblera.pulse.unicorn.android.PulseUnicorn

internal class ViewModelSortBottomSheet : ViewModel() {

    private val pulseUnicornStorageService = PulseUnicorn.pulseUnicornStorage

    val sortingLive = pulseUnicornStorageService.sortingLive

    fun setSorting(sorting: EventSorting) {
        return pulseUnicornStorageService.setSorting(sorting)
    }
}
