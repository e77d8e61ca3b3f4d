// Stand-in for Firebase Remote Config (not served by any registry): a local store of the values
// the app sets as defaults. There is no server to fetch from, so a fetch activates nothing new and
// every getter answers from the defaults, then from the static defaults (false, 0, "").
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig internal constructor() {

    private val defaults = java.util.concurrent.ConcurrentHashMap<String, String>()
    private val activated = java.util.concurrent.ConcurrentHashMap<String, String>()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        this.defaults.clear()
        defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        return Tasks.forResult(null)
    }

    /** Nothing is fetched, so nothing new is activated: the task answers false. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getBoolean(key: String): Boolean =
        value(key)?.lowercase()?.let { it in TRUE_VALUES } ?: false

    fun getLong(key: String): Long = value(key)?.toLongOrNull() ?: 0L

    fun getString(key: String): String = value(key) ?: ""

    private fun value(key: String): String? = activated[key] ?: defaults[key]

    companion object {
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

class FirebaseRemoteConfigSettings private constructor(
    val minimumFetchIntervalInSeconds: Long,
) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
