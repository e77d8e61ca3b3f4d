/*
 * Fetches global tracking data from the backend on the IO dispatcher and persists its data layer
 * map, silently ignoring any exception so a failed fetch changes nothing.
 */
package app.coroutines

import dk.lorraria.android.ui.viewmodel.MainActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GlobalTrackingLauncher(private val viewModel: MainActivityViewModel) {
    suspend fun launch() {
        try {
            withContext(Dispatchers.IO) {
                val resultGlobalTrackingDto =
                    viewModel.backendApi.request { getGlobalTrackingRequest() }

                // A null at any step of this chain skips the store call entirely.
                resultGlobalTrackingDto.trackingData?.gtm?.dataLayer?.map?.let { map ->
                    viewModel.persistentDataLayerStore.persistGlobalTracking(map)
                }
            }
        } catch (e: Exception) {
            // Failures while fetching global tracking are ignored
        }
    }
}
