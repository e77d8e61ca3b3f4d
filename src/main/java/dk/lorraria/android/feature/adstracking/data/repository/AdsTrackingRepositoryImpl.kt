/*
 * Posts an ads tracking data layer to the REST API on the IO dispatcher, with the call wrapped in
 * retryIOPost.
 */
package dk.lorraria.android.feature.adstracking.data.repository

import dk.lorraria.android.api.retrofit.DbaRestApi
import dk.lorraria.android.feature.adstracking.domain.repository.AdsTrackingRepository
import dk.dallatec.androidutil.extensions.retryIOPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdsTrackingRepositoryImpl(
    dbaApi: DbaRestApi
) : AdsTrackingRepository {

    private val api = dbaApi

    /**
     * The call runs on Dispatchers.IO, so callers can invoke it from the main thread.
     */
    override suspend fun postAdsTrack(dataLayer: Map<String, Any?>) = withContext(Dispatchers.IO) {
        retryIOPost {
            api.postAdsTrack(dataLayer)
        }
    }
}
