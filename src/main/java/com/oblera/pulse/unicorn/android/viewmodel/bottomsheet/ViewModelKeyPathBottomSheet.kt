/*
 * Lets the key path sheet observe key paths and add, remove or clear them. All of this goes
 * through the key path provider of PulseUnicorn's storage module, not the event storage used by
 * the other view models.
 */
package com.oblera.pulse.unicorn.android.viewmodel.bottomsheet

import androidx.lifecycle.ViewModel
import com.oblera.pulse.unicorn.android.PulseUnicorn

internal class ViewModelKeyPathBottomSheet : ViewModel() {

    private val pulseUnicornKeyPathService = PulseUnicorn.unicornStorageModule.keyPathProvider

    val keyPathsLive = pulseUnicornKeyPathService.keyPathsLive

    fun addKeyPath(keyPath: String) {
        pulseUnicornKeyPathService.addKeyPath(keyPath)
    }

    fun removeKeyPath(keyPath: String) {
        pulseUnicornKeyPathService.removeKeyPath(keyPath)
    }

    fun clearKeyPaths() {
        pulseUnicornKeyPathService.clearKeyPaths()
    }
}
