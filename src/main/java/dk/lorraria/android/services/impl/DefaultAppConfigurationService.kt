/*
 * Loads the app configuration from the backend and caches it for ten minutes, so the application
 * id and the banner settings share one response. The fetch runs on the IO dispatcher. init starts
 * a fetch in the background only to fill the cache, and it logs any exception instead of throwing.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.BackendApi
import dk.lorraria.android.api.model.banner.BannerSettings
import dk.lorraria.android.services.AppConfigurationService
import dk.dallatec.androidutil.Log
import io.swagger.client.model.AppConfigurationResponse
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DefaultAppConfigurationService(
    private val backendApi: BackendApi
) : AppConfigurationService {

    /**
     * Because this is a supervisor job, a failed child leaves the scope open for later launches.
     */
    private val ioScope : CompletableJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Default + ioScope)

    private var cachedResponse: AppConfigurationResponse? = null
    private var cacheTimestamp: Long = 0L

    private suspend fun fetchConfig(): AppConfigurationResponse? {
        withContext(Dispatchers.IO) {
            val now = System.currentTimeMillis()
            val cached = cachedResponse
            // A response cached at t=0 is reused through t=600000 ms, and at 600001 ms a new
            // request is made.
            if (cached != null && now - cacheTimestamp <= cacheDurationMs) {
                return@withContext cached
            }

            val response = backendApi.request { api ->
                api.getAppConfigurationRequest()
            }
            cachedResponse = response
            // The time is taken before the request, so the ten minutes count from when the fetch
            // began.
            cacheTimestamp = now
            response
        }
        return cachedResponse
    }

    override suspend fun getApplicationId(): String? {
        return fetchConfig()?.applicationId
    }

    override suspend fun getBannerSettings(): BannerSettings? {
        // When there is no configuration, this returns null without parsing anything.
        val configuration = fetchConfig() ?: return null
        return BannerSettings.fromApiDictionary(configuration.configuration)
    }

    override fun init() {
        scope.launch {
            try {
                // The result is not used, because this call runs only to warm the cache.
                getApplicationId()
            } catch (e: Exception) {
                Log.error("Error refreshing user", e)
            }
        }
    }

    companion object {
        private const val cacheDurationMs = 10L * 60L * 1000L // 10 minutes
    }
}
