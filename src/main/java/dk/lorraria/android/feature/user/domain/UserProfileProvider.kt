/*
 * Declares the user profile operations: two plain getters that return what is currently held
 * without waiting, and suspending calls that fetch, clear or change profile data, account
 * settings, email subscriptions and the profile picture.
 */
package dk.lorraria.android.feature.user.domain

import dk.lorraria.android.api.model.user.EmailSubscriptionRequest
import dk.lorraria.android.api.model.user.EmailSubscriptionResponse
import dk.lorraria.android.api.model.user.UserAccountSettingsResponse
import dk.lorraria.android.feature.user.domain.model.UserAdvertising
import dk.lorraria.android.feature.user.domain.model.UserProfile
import java.io.File

interface UserProfileProvider {
    fun getUserProfile(): UserProfile?
    fun getUserAdvertising(): UserAdvertising?
    suspend fun refreshUserProfile(): UserProfile?
    suspend fun removeUserProfile()
    /**
     * In the implementation this is what fills the value returned by getUserAdvertising, which
     * does no loading of its own.
     */
    suspend fun initUserAdvertising()
    suspend fun updateUserListingsAddresses()
    suspend fun cancelSubscription()
    suspend fun setProfileDescription(description: String)
    suspend fun getAccountSettings(): UserAccountSettingsResponse
    suspend fun getEmailSubscriptions(): EmailSubscriptionResponse
    suspend fun setEmailSubscriptions(request: EmailSubscriptionRequest)
    suspend fun uploadProfilePicture(file: File): String
}
