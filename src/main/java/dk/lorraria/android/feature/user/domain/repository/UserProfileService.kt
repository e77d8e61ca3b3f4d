/*
 * Declares suspending calls for a user's profile and account. It covers reading the profile,
 * advertising and account settings, uploading a picture, setting a description, managing email
 * subscriptions, updating listing addresses and cancelling a subscription.
 */
package dk.lorraria.android.feature.user.domain.repository

import dk.lorraria.android.api.model.user.EmailSubscriptionRequest
import dk.lorraria.android.api.model.user.EmailSubscriptionResponse
import dk.lorraria.android.api.model.user.UserAccountSettingsResponse
import dk.lorraria.android.api.model.user.UserAdvertisingResponse
import dk.lorraria.android.api.model.user.UserProfileResponse
import io.swagger.client.model.CancelDbaPlusSubscriptionResponse
import io.swagger.client.model.UploadPictureResponse
import java.io.File

interface UserProfileService {
    suspend fun getUserProfile(): UserProfileResponse
    suspend fun getUserAdvertising(): UserAdvertisingResponse
    /**
     * Takes the picture as a local File, so the caller must have it stored on disk before calling.
     */
    suspend fun uploadProfilePicture(file: File): UploadPictureResponse
    suspend fun setProfileDescription(description: String): Boolean
    suspend fun getUserAccountSettings(): UserAccountSettingsResponse
    /**
     * Returns Unit, so a caller can learn of a failure only through an exception.
     */
    suspend fun setEmailSubscriptions(request: EmailSubscriptionRequest)
    suspend fun getEmailSubscriptions(): EmailSubscriptionResponse
    suspend fun updateUserListingAddresses(): Boolean
    /**
     * Returns the cancellation response instead of a Boolean, so callers read the outcome from
     * that object.
     */
    suspend fun cancelSubscription(): CancelDbaPlusSubscriptionResponse

}
