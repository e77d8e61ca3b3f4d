/*
 * Callback that receives the full current list whenever logged entries change.
 */
package com.oblera.pulse.tracker.unicorn.core

interface EventListener {
    fun onListChanged(list: List<PulseLog>)
}
