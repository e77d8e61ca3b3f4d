/*
 * Order of the event list, chosen through the storage provider's setSorting.
 */
package com.oblera.pulse.android.unicorn.domain.model

enum class EventSorting {
    NEWEST_FIRST,
    OLDEST_FIRST,
}
