/*
 * Holds the JSON key paths followed in the event list, observable through keyPathsLive.
 */
package com.oblera.pulse.android.unicorn.domain.usecase

import androidx.lifecycle.MutableLiveData

interface PulseUnicornKeyPathProvider {
    val keyPathsLive: MutableLiveData<List<String>>

    fun addKeyPath(keyPath: String)
    fun removeKeyPath(keyPath: String)
    fun clearKeyPaths()
}
