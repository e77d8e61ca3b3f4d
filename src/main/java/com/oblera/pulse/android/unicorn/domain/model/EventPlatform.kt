/*
 * Platform an event came from; ChipEventPlatform shows its name and icon.
 */
package com.oblera.pulse.android.unicorn.domain.model

enum class EventPlatform {
    ANDROID,
    IOS,
    WEB,
}
