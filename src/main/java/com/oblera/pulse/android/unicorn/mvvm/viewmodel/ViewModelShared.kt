package com.oblera.pulse.android.unicorn.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import com.oblera.pulse.android.unicorn.domain.model.PulseEvent

/**
 * Holds at most one event; each set replaces the previous one.
 */
class ViewModelShared : ViewModel() {
    private var currentPulseEvent: PulseEvent? = null

    val pulseEvent: PulseEvent?
        get() = currentPulseEvent

    // Only non-null events can be stored; reads may still return null before the first set.
    fun setPulseEvent(pulseEvent: PulseEvent) {
        currentPulseEvent = pulseEvent
    }
}
