/*
 * Contract for sending an ad tracking payload and reporting success.
 */
package dk.lorraria.android.feature.adstracking.domain.repository

interface AdsTrackingRepository {
    suspend fun postAdsTrack(
        trackingData: Map<String, Any?>
    ): Boolean
}
