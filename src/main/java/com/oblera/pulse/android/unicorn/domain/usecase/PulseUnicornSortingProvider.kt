/*
 * Returns the given events ordered by the chosen EventSorting, newest first or oldest first.
 */
package com.oblera.pulse.android.unicorn.domain.usecase

import com.oblera.pulse.android.unicorn.domain.model.EventSorting
import com.oblera.pulse.android.unicorn.domain.model.PulseEvent

interface PulseUnicornSortingProvider {
    fun sort(sortingType: EventSorting, unsortedEvents: List<PulseEvent>): List<PulseEvent>
}
