/*
 * Keeps an ordered list of unique key-path strings and publishes it through keyPathsLive after
 * each change. Adding a path that is already present does nothing.
 */
package com.oblera.pulse.unicorn.android.storage

import androidx.lifecycle.MutableLiveData
import com.oblera.pulse.android.unicorn.domain.usecase.PulseUnicornKeyPathProvider

internal class PulseUnicornKeyPathService : PulseUnicornKeyPathProvider {

    private val keyPaths: MutableList<String> = mutableListOf()

    /**
     * Starts with the keyPaths list itself as its value, and each broadcast posts that same list
     * object.
     */
    override val keyPathsLive: MutableLiveData<List<String>> = MutableLiveData(keyPaths)

    private fun broadcastLiveData() {
        keyPathsLive.postValue(keyPaths)
    }

    override fun addKeyPath(keyPath: String) {
        if (!keyPaths.contains(keyPath)) {
            keyPaths.add(keyPath)
            broadcastLiveData()
        }
    }

    override fun clearKeyPaths() {
        keyPaths.clear()
        broadcastLiveData()
    }

    override fun removeKeyPath(keyPath: String) {
        // Broadcasts even when the path was absent and nothing changed.
        keyPaths.remove(keyPath)
        broadcastLiveData()
    }
}
