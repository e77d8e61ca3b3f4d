/*
 * Starts user advertising for an anonymous session; any exception is caught and logged, so an
 * advertising failure never fails the anonymous login.
 */
package dk.lorraria.android.feature.login.domain.usecase

import dk.lorraria.android.feature.user.domain.UserProfileProvider
import dk.dallatec.androidutil.Log
import javax.inject.Inject

class LoginAnonymousUseCase
    @Inject
    constructor(
        private val userProvider: UserProfileProvider,
    ) {
        suspend operator fun invoke() {
            try {
                userProvider.initUserAdvertising()
            } catch (exception: Exception) {
                // The caller sees normal completion even after an error.
                Log.error("Error in init of user advertising", exception)
            }
        }
    }
