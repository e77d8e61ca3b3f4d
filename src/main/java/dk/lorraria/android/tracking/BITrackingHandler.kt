/*
 * Collects tracking events and sends them to the backend in batches. addTracking adds a random
 * trackId and the current UTC time to the caller's map, converts it to an ApiDictionary and queues
 * it under the lock. dispatchNow wraps the queue in a GATrackingRequest and launches
 * dispatchTracking on a background coroutine. It then starts an empty queue. dispatchIfRequired
 * sends the queue only once it holds five or more entries.
 */
package dk.lorraria.android.tracking

import dk.lorraria.android.api.BackendApi
import dk.lorraria.android.util.DateHelper
import io.swagger.client.model.ApiDictionary
import io.swagger.client.model.GATrackingRequest
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class BITrackingHandler(
        val backendApi: BackendApi
) : BITrackingHandlerInterface {

    private val lock = Any()

    private var pendingTracking = ArrayList<ApiDictionary>()

    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Default + job)

    override fun addTracking(params: MutableMap<String, Any?>) {
        synchronized(lock) {
            // The caller's map is changed in place, so these two keys overwrite any values it
            // already had.
            params["trackId"] = UUID.randomUUID()
            params["occurredOnUtc"] = DateHelper.dateToUtcIsoString(Date())

            val dic = TrackingDataConverter.asApiDictionary(params)
            pendingTracking.add(dic!!)
        }
    }

    override fun dispatchIfRequired() {
        // Threshold of five: for example, after the fifth addTracking this call sends all five
        // entries.
        if (pendingTracking.size >= 5) {
            dispatchNow()
        }
    }

    override fun dispatchNow() {
        synchronized(lock) {
            if (pendingTracking.size > 0) {
                val request = GATrackingRequest(pendingTracking)
                scope.launch {
                    dispatchTracking(backendApi, request)
                }
                pendingTracking = ArrayList()
            }
        }
    }

    companion object
}
