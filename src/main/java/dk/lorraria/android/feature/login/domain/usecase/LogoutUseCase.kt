/*
 * Logs the user out in order: the Oblera logout first, then a best-effort device token unregister,
 * then resetting the stored push and tracking state and removing the user profile.
 */
package dk.lorraria.android.feature.login.domain.usecase

import dk.lorraria.android.feature.login.data.LoginServiceOblera
import dk.lorraria.android.feature.user.domain.UserProfileProvider
import dk.lorraria.android.services.DeviceTokenService
import dk.lorraria.android.settings.ApplicationSettings
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.tracking.pulse.PulseTrackingInterface
import javax.inject.Inject

class LogoutUseCase
    @Inject
    constructor(
        private val settings: ApplicationSettings,
        private val deviceTokenService: DeviceTokenService,
        private val userProvider: UserProfileProvider,
        private val loginServiceOblera: LoginServiceOblera,
        private val pulseTracking: PulseTrackingInterface,
    ) {
        // The Oblera logout is not wrapped; if it throws, the token and local settings stay
        // untouched.
        suspend operator fun invoke() {
            // logout Oblera
            loginServiceOblera.logOut()

            // try to unregister deviceToken before logout
            try {
                // Runs while the profile and settings are still present, before they are cleared
                // below.
                deviceTokenService.unRegisterToken()
                Log.debug("Unregistered deviceToken before logout")
            } catch (exception: Exception) {
                // Only the message is logged; the exception is dropped and cleanup continues.
                Log.warn("Failed to unregister deviceToken before logout")
            }

            // clear current userProfile
            settings.deviceTokenAction = null
            // Push-related settings are reset so the next user starts without this user's values.
            settings.brazeId = null
            settings.pushConsentGiven = false
            pulseTracking.setUser(null)
            // The profile is removed last, after the token, settings and tracking user have been
            // reset.
            userProvider.removeUserProfile()
        }
    }
