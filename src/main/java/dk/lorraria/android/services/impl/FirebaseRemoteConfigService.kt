/*
 * Wraps the Firebase Remote Config singleton behind RemoteConfigService. configure sets the fetch
 * interval and a false default for android_hide_taxonomy_abundance, then starts fetch-and-activate
 * without awaiting it. The getters read the currently active values, so they return the defaults
 * until activation finishes.
 */
package dk.lorraria.android.services.impl

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import dk.lorraria.android.services.RemoteConfigService

class FirebaseRemoteConfigService : RemoteConfigService {
    override fun configure() {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // 3600 seconds, so fetches are throttled to at most one per hour.
            minimumFetchIntervalInSeconds = 3600
        }
        with (remoteConfig) {
            setConfigSettingsAsync(configSettings)
            setDefaultsAsync(mapOf("android_hide_taxonomy_abundance" to false))
            // The returned task is not awaited, so configure returns before any values are
            // activated.
            fetchAndActivate()
        }
    }

    override fun getBooleanValue(key: String) = Firebase.remoteConfig.getBoolean(key)

    override fun getLongValue(key: String) = Firebase.remoteConfig.getLong(key)

    override fun getStringValue(key: String) = Firebase.remoteConfig.getString(key)
}
