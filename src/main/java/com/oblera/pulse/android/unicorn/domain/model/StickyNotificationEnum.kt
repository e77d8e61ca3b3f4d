package com.oblera.pulse.android.unicorn.domain.model

/**
 * Stored by name in the persistent settings.
 */
enum class StickyNotificationEnum {
    SIMPLE_NOTIFICATION,
    DETAILED_NOTIFICATION,
}
