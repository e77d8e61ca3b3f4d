/*
 * Keys under which EcgPersistentDataLayerStore saves persistent values; pageLevelTestGroup carries
 * the u_ prefix that persistGlobalTracking treats as global data.
 */
package dk.dallatec.androidutil.tracking

object EcgTrackingGlobalDataLayerKey {
    const val locationEnabled = "ecg_location_enabled"
    const val pageLevelTestGroup = "u_tg_ptg"
    const val pushEnabled = "ecg_push_enabled"
    const val referrer = "ecg_referrer"
    const val sessionLevelTestGroup = "ecg_session_level_test_group"
    const val virtualUrl = "ecg_virtual_url"
}
