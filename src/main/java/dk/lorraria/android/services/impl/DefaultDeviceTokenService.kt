package dk.lorraria.android.services.impl

import dk.lorraria.android.api.BackendApi
import dk.lorraria.android.services.DeviceTokenService
import dk.lorraria.android.services.NotificationLifecycleService
import dk.lorraria.android.settings.ApplicationSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Subscribes the device's push token with the backend (for the current user, or anonymously) and
 * with the push provider. The token and the user's push id (brazeId) are kept in the settings; the
 * action under way is kept in deviceTokenAction until the backend has taken it, so a failed one shows.
 */
class DefaultDeviceTokenService(
    private val settings: ApplicationSettings,
    private val backendApi: BackendApi,
    private val notificationLifecycleService: NotificationLifecycleService,
) : DeviceTokenService {

    override suspend fun registerToken(token: String) {
        settings.deviceToken = token
        subscribe(token)
    }

    override suspend fun reRegisterToken() {
        settings.deviceToken?.let { subscribe(it) }
    }

    override suspend fun unRegisterToken() {
        val token = settings.deviceToken ?: return
        settings.deviceTokenAction = ACTION_UNREGISTER
        withContext(Dispatchers.IO) {
            backendApi.postRequest { it.deleteSubscriptionRequest(token, TOKEN_TYPE) }
        }
        settings.deviceTokenAction = null
        notificationLifecycleService.unregister()
    }

    private suspend fun subscribe(token: String) {
        settings.deviceTokenAction = ACTION_REGISTER
        val brazeId = withContext(Dispatchers.IO) {
            backendApi.request { it.putSubscriptionRequest(token, TOKEN_TYPE, true) }
        }
        settings.deviceTokenAction = null
        settings.brazeId = brazeId
        notificationLifecycleService.registerUser(brazeId)
        notificationLifecycleService.registerToken(token)
    }

    private companion object {
        const val TOKEN_TYPE = "fcm"
        const val ACTION_REGISTER = "register"
        const val ACTION_UNREGISTER = "unregister"
    }
}
