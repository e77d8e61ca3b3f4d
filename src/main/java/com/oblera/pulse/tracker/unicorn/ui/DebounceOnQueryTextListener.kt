/*
 * Debounces search-box text changes by scheduling the subclass hook on a main-thread handler, so
 * that the hook runs once typing pauses for delayMs.
 */
package com.oblera.pulse.tracker.unicorn.ui

import android.os.Handler
import android.os.Looper

import androidx.appcompat.widget.SearchView

abstract class DebounceOnQueryTextListener(private val delayMs: Long) : SearchView.OnQueryTextListener {

    private val handler = Handler(Looper.getMainLooper())
    private var pendingRunnable: Runnable? = null

    override fun onQueryTextSubmit(query: String): Boolean = false

    final override fun onQueryTextChange(query: String): Boolean {
        // Cancelling the previous runnable keeps only the newest query, so typing 'abc' quickly
        // delivers just 'abc'.
        pendingRunnable?.let(handler::removeCallbacks)

        val runnable = object : Runnable {
            override fun run() {
                onDelayerQueryTextChange(query)
            }
        }
        pendingRunnable = runnable
        handler.postDelayed(runnable, delayMs)

        return true
    }

    abstract fun onDelayerQueryTextChange(query: String?)
}
