/*
 * Material chip that labels an event with its status name and icon and forwards taps to a
 * callback.
 */
package com.oblera.pulse.unicorn.android.ui.custom.chip

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip
import com.oblera.pulse.android.unicorn.domain.model.EventStatus
import com.oblera.pulse.android.unicorn.domain.model.PulseEvent
import com.oblera.pulse.unicorn.R

/**
 * Shows an event's status with its icon; a tap calls onClick (the status info sheet).
 */
class ChipEventStatus @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.chipStyle
) : Chip(context, attrs, defStyleAttr) {

    fun bindEvent(event: PulseEvent, onClick: () -> Unit) {
        text = event.eventStatus.name
        // SENT and VALID share the valid icon, so only the text tells them apart. The exhaustive
        // when makes a new status fail to compile until it is mapped.
        setChipIconResource(
            when (event.eventStatus) {
                EventStatus.FAILED -> R.drawable.pulse_unicorn_ic_status_failed
                EventStatus.FAILED_INVALID -> R.drawable.pulse_unicorn_ic_status_failed_invalid
                EventStatus.FAILED_VALID -> R.drawable.pulse_unicorn_ic_status_failed_valid
                EventStatus.INVALID -> R.drawable.pulse_unicorn_ic_status_invalid
                EventStatus.SENT, EventStatus.VALID -> R.drawable.pulse_unicorn_ic_status_valid
            }
        )
        // Replaces any earlier listener, so a recycled chip calls only the latest event's
        // callback.
        setOnClickListener { onClick() }
    }
}
