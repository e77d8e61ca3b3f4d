/*
 * Orders events by timestamp, newest first for NEWEST_FIRST and oldest first for OLDEST_FIRST,
 * returning a new list.
 */
package com.oblera.pulse.unicorn.android.storage

import com.oblera.pulse.android.unicorn.domain.model.EventSorting
import com.oblera.pulse.android.unicorn.domain.model.PulseEvent
import com.oblera.pulse.android.unicorn.domain.usecase.PulseUnicornSortingProvider

class PulseUnicornSortingService : PulseUnicornSortingProvider {
    override fun sort(
        sortingType: EventSorting,
        unsortedEvents: List<PulseEvent>
    ): List<PulseEvent> {
        // The when has no else branch, so a new EventSorting constant must get its own branch
        // here; equal timestamps keep their input order.
        return when (sortingType) {
            EventSorting.NEWEST_FIRST -> unsortedEvents.sortedByDescending { it.timestamp }
            EventSorting.OLDEST_FIRST -> unsortedEvents.sortedBy { it.timestamp }
        }
    }
}
