/*
 * Keeps the user's profile in memory and as Gson JSON in SharedPreferences under one key, and
 * forwards account calls to UserProfileService. refreshUserProfile fetches and maps the profile,
 * stores it in both places, then posts UserProfileUpdatedEvent. getUserProfile serves the
 * in-memory copy and restores it from the stored JSON when empty. removeUserProfile clears both
 * copies and posts the event with null. Advertising data lives only in memory and is fetched by
 * initUserAdvertising or removeUserProfile; the other methods pass straight through to the
 * service.
 */
package dk.lorraria.android.feature.user.domain

import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import androidx.core.content.edit
import com.google.gson.Gson
import dk.lorraria.android.eventbus.events.UserProfileUpdatedEvent
import dk.lorraria.android.api.model.user.EmailSubscriptionRequest
import dk.lorraria.android.api.model.user.EmailSubscriptionResponse
import dk.lorraria.android.api.model.user.UserAccountSettingsResponse
import dk.lorraria.android.extensions.isHttpForbidden
import dk.lorraria.android.feature.user.domain.extensions.mapToDomainModel
import dk.lorraria.android.feature.user.domain.model.UserAdvertising
import dk.lorraria.android.feature.user.domain.model.UserProfile
import dk.lorraria.android.feature.user.domain.repository.UserProfileService
import dk.dallatec.androidutil.Log
import org.greenrobot.eventbus.EventBus
import java.io.File

class UserProfileProviderImpl(
    private val userProfileService: UserProfileService,
    private val sharedPreferences: SharedPreferences
) : UserProfileProvider {

    /**
     * Set lazily by getUserProfile from preferences, replaced by each successful
     * refreshUserProfile and cleared by removeUserProfile.
     */
    private var cachedUserProfile: UserProfile? = null
    /**
     * Written only by loadUserAdvertising, so it stays null until initUserAdvertising or
     * removeUserProfile has run.
     */
    private var userAdvertising: UserAdvertising? = null

    override suspend fun cancelSubscription() {
        userProfileService.cancelSubscription()
    }

    override suspend fun getAccountSettings(): UserAccountSettingsResponse {
        return userProfileService.getUserAccountSettings()
    }

    override suspend fun getEmailSubscriptions(): EmailSubscriptionResponse {
        return userProfileService.getEmailSubscriptions()
    }

    override fun getUserProfile(): UserProfile? {
        if (cachedUserProfile == null) {
            // try to load cached user profile from preferences
            val gson = Gson()
            // If parsing throws, the field stays null, so the next call reads preferences again
            // instead of caching the failure.
            cachedUserProfile = try {
                gson.fromJson(sharedPreferences.getString(USERPROFILE_PREF_KEY, ""), UserProfile::class.java).also {
                    if (it != null) {
                        Log.info("UserProfile restored from preferences")
                    }
                }
            } catch (e: Exception) {
                Log.error("Failed to read userProfile from preferences", e)
                null
            }
        }
        return cachedUserProfile
    }

    override suspend fun initUserAdvertising() {
        loadUserAdvertising()
    }

    override suspend fun refreshUserProfile(): UserProfile? {
        return try {
            val userProfileResponse = userProfileService.getUserProfile()
            val userProfile = userProfileResponse.mapToDomainModel()
            // The in-memory copy is updated before the preferences write, so a failed write still
            // leaves the fresh profile available for this session.
            cachedUserProfile = userProfile

            val gson = Gson()
            try {
                val userProfileString = gson.toJson(userProfile)
                sharedPreferences.edit {
                    putString(USERPROFILE_PREF_KEY, userProfileString)
                }
                Log.info("UserProfile stored in preferences")
            } catch (e: Exception) {
                Log.error("Failed to write userProfile to preferences", e)
            }

            // Posted after any successful fetch and mapping, even when storing to preferences
            // failed.
            EventBus.getDefault().post(UserProfileUpdatedEvent(userProfile))
            userProfile
        } catch (error: Exception) {
            // Forbidden responses propagate to the caller; every other failure returns null and
            // leaves the cached and stored profile as they were.
            if (error.isHttpForbidden()) {
                Log.info("User is blocked. refreshUserProfile rethrows")
                throw error
            }
            Log.info("Failed to refreshUserProfile. Error: ${error.message}")
            null
        }
    }

    override suspend fun removeUserProfile() {
        cachedUserProfile = null
        // Advertising is fetched again here rather than cleared, and a failed fetch sets it to
        // null.
        loadUserAdvertising()
        try {
            sharedPreferences.edit {
                remove(USERPROFILE_PREF_KEY)
                Log.info("UserProfile removed from preferences")
            }
        } catch (e: Exception) {
            Log.error("Failed to remove UserProfile from preferences", e)
        }
        // Listeners receive null to signal that no profile is held any more.
        EventBus.getDefault().post(UserProfileUpdatedEvent(null))
    }

    override suspend fun setEmailSubscriptions(request: EmailSubscriptionRequest) {
        userProfileService.setEmailSubscriptions(request)
    }

    override suspend fun setProfileDescription(description: String) {
        userProfileService.setProfileDescription(description)
    }

    override suspend fun updateUserListingsAddresses() {
        userProfileService.updateUserListingAddresses()
    }

    override suspend fun uploadProfilePicture(file: File): String {
        val imageResponse = userProfileService.uploadProfilePicture(file)
        // Only the image URL from the service response is returned to the caller.
        return imageResponse.imageUrl
    }

    override fun getUserAdvertising(): UserAdvertising? {
        return userAdvertising
    }

    /**
     * Any exception is logged and turns into a null value, so callers of initUserAdvertising never
     * see the failure.
     */
    private suspend fun loadUserAdvertising() {
        try {
            val userAdvertisingResponse = userProfileService.getUserAdvertising()
            userAdvertising =  userAdvertisingResponse.mapToDomainModel()

        } catch (e: Exception) {
            Log.error("Failed to get user advertising", e)
            userAdvertising = null
        }
    }

    companion object {
        /**
         * Exposed to tests so they can read or seed the stored JSON; other code should treat the
         * key as private.
         */
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        const val USERPROFILE_PREF_KEY = "userProfile"
    }
}
