package dk.lorraria.android.tracking

import dk.lorraria.android.api.BackendApi
import dk.dallatec.androidutil.Log
import io.swagger.client.model.GATrackingRequest
import java.util.UUID

/**
 * Sends one batch of BI tracking events, under a new batch id. A failed batch is logged and dropped.
 */
suspend fun dispatchTracking(backendApi: BackendApi, request: GATrackingRequest) {
    try {
        backendApi.request { it.putGATrackingRequest(UUID.randomUUID().toString(), request) }
    } catch (e: Exception) {
        Log.error("BI tracking batch of ${request.trackings.size} events not sent", e)
    }
}
