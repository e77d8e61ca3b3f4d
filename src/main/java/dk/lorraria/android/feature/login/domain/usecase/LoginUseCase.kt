/*
 * Completes a fresh login in a fixed order: refresh the profile, start user advertising, then
 * re-register the device token. A missing profile aborts with an exception. A token registration
 * failure is only logged.
 */
package dk.lorraria.android.feature.login.domain.usecase

import dk.lorraria.android.feature.user.domain.UserProfileProvider
import dk.lorraria.android.services.DeviceTokenService
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.logging.NonFatalException
import javax.inject.Inject

class LoginUseCase
    @Inject
    constructor(
        private val userProvider: UserProfileProvider,
        private val deviceTokenService: DeviceTokenService,
    ) {
        suspend operator fun invoke() {
            // login was successful -> fetch userProfile
            val userProfile = userProvider.refreshUserProfile()
            // Unlike the resumed login, a stored local profile is not accepted as a fallback here.
            if (userProfile == null) {
                val exception = IllegalStateException("Could not retrieve userProfile after login")
                // The same exception is reported as non-fatal and then rethrown, so the caller
                // still sees the failure and advertising and token steps are skipped.
                Log.error(NonFatalException("Failed to fetch userProfile", exception))
                throw exception
            }

            // initialize userAdvertising for new user
            userProvider.initUserAdvertising()

            // try to re-register deviceToken after login
            try {
                deviceTokenService.reRegisterToken()
            } catch (exception: Exception) {
                Log.error("Error to register deviceToken after login", exception)
            }
        }
    }
