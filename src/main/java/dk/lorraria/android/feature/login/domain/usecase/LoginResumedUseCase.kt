/*
 * Resumes a login by refreshing the user profile, falling back to a locally stored profile, then
 * starts user advertising.
 */
package dk.lorraria.android.feature.login.domain.usecase

import dk.lorraria.android.feature.user.domain.UserProfileProvider
import javax.inject.Inject

class LoginResumedUseCase
    @Inject
    constructor(
        private val userProvider: UserProfileProvider,
    ) {
        suspend operator fun invoke() {
            val userProfile = userProvider.refreshUserProfile()
            // Throws only when both the refresh and the stored copy return null.
            if (userProfile == null && userProvider.getUserProfile() == null) {
                throw IllegalStateException("User fetch failed, and no local stored user found")
            }
            userProvider.initUserAdvertising()
        }
    }
