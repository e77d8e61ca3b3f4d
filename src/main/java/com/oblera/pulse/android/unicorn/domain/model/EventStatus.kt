package com.oblera.pulse.android.unicorn.domain.model

/**
 * Send and validation outcome of an event.
 */
enum class EventStatus {
    SENT,
    VALID,
    INVALID,
    FAILED,
    FAILED_VALID,
    FAILED_INVALID,
}
