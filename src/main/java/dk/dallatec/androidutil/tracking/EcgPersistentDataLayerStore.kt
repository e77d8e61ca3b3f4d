/*
 * Keeps a concurrent map of tracking values that persist across events: global entries with u_ or
 * d_ prefixes, location and push flags, referrer and virtual URL, and a derived session test-group
 * string. Session test groups live in a separate map and are re-serialized into the shared map on
 * each change, so the exposed map reflects the latest groups after every call.
 */
package dk.dallatec.androidutil.tracking

import java.util.concurrent.ConcurrentHashMap

class EcgPersistentDataLayerStore {
    private val trackingData: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private val sessionLevelTestGroups: HashMap<String, String> = hashMapOf()

    val map: ConcurrentHashMap<String, Any>?
        get() = trackingData

    /**
     * Hyphens in both parts become underscores so the single '-' separator stays unambiguous; for
     * example key "a-b" with value "v1" gives "a_b-v1".
     */
    private fun getSafeExperimentToPersist(key: String, value: String): String {
        return key.replace("-", "_") + "-" + value.replace("-", "_")
    }

    fun persistGlobalTracking(globalTrackingData: Map<String, Any>) {
        // Remove previously persisted global data (keys prefixed with `u_` or `d_`)
        val keysToRemove = trackingData.filter { it.key.startsWith("u_") || it.key.startsWith("d_") }.keys
        for (key in keysToRemove) {
            trackingData.remove(key)
        }

        // Only u_ or d_ entries from the input are stored, so other keys are dropped, and because
        // the old prefixed keys were removed first, a prefixed key missing from the new map
        // disappears too.
        trackingData.putAll(globalTrackingData.filter { it.key.startsWith("u_") || it.key.startsWith("d_") })
    }

    fun persistLocationEnabled(enabled: Boolean) {
        trackingData[EcgTrackingGlobalDataLayerKey.locationEnabled] = enabled
    }

    fun persistPushEnabled(enabled: Boolean) {
        trackingData[EcgTrackingGlobalDataLayerKey.pushEnabled] = enabled
    }

    fun persistReferrerAndUrl(referrer: String, url: String?) {
        trackingData[EcgTrackingGlobalDataLayerKey.referrer] = referrer
        // The referrer is always overwritten, while a null URL deletes the stored virtual URL
        // rather than leaving a stale one.
        if (url == null) {
            trackingData.remove(EcgTrackingGlobalDataLayerKey.virtualUrl)
        } else {
            trackingData[EcgTrackingGlobalDataLayerKey.virtualUrl] = url
        }
    }

    fun persistSessionLevelTestGroup(experimentName: String, experimentVariation: String?) {
        // An empty experiment name is ignored, leaving both maps unchanged.
        if (experimentName.isNotEmpty()) {
            if (experimentVariation != null) {
                sessionLevelTestGroups[experimentName] = experimentVariation
            } else {
                sessionLevelTestGroups.remove(experimentName)
            }

            // Each experiment is joined with its variation by "-" and the experiments are joined together by ";"
            val convertedString = sessionLevelTestGroups
                .map { getSafeExperimentToPersist(it.key, it.value) }
                .sorted()
                .joinToString(";")

            // Sorting makes the string independent of hash order, so groups {b: x, a: y} give
            // "a-y;b-x"; removing the last group yields an empty string, which deletes the key
            // instead of storing "".
            if (convertedString.isEmpty()) {
                trackingData.remove(EcgTrackingGlobalDataLayerKey.sessionLevelTestGroup)
            } else {
                trackingData[EcgTrackingGlobalDataLayerKey.sessionLevelTestGroup] = convertedString
            }
        }
    }
}
