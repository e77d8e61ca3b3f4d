/*
 * Resolves a push location on the backend, then, on the IO dispatcher, records the campaign source
 * and resolved URL, tracks the campaign, stores the origin and routes the URL as a deep link. Any
 * exception in this chain is logged and shown through the view model, and the steps after the
 * failing one do not run.
 */
package app.coroutines

import android.net.Uri
import app.followees.listeners.handleDeepLink
import dk.lorraria.android.ui.viewmodel.MainActivityViewModel
import dk.lorraria.android.util.Value
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.tracking.EcgCampaignInfo
import dk.dallatec.androidutil.tracking.EcgTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenPushLauncher(
        private val viewModel: MainActivityViewModel,
        private val location: String
) {
    suspend fun launch() {
        try {
            withContext(Dispatchers.IO) {
                val resolveDto =
                        viewModel.backendApi.request { getResolveLocationRequest(location) }

                val url = Value.of(resolveDto.location)

                Log.debug("EcgCampaignInfo - Logging OpenPush campaign: $url")

                val campaignInfo = EcgCampaignInfo.fromPushUrl(Uri.parse(url))

                viewModel.persistentDataLayerStore.persistReferrerAndUrl(
                        campaignInfo.source,
                        url
                )

                // Track push campaign
                EcgTracker.trackCampaign(campaignInfo, "OpenPush")

                viewModel.pulsePersistentData.persistOrigin(Uri.parse(url))

                // Deep-link handling runs last, only after the referrer, campaign and origin have
                // been recorded.
                handleDeepLink(url, viewModel.handleDeepLink)
            }
        } catch (e: Exception) {
            Log.error(e)
            viewModel.showError(e)
        }
    }
}
