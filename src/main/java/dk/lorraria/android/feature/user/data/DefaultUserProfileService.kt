/*
 * Fetches and updates the signed-in user's profile data through the backend API, moving every call
 * onto an injected coroutine dispatcher. Each method switches context with withContext and then
 * passes a lambda naming one endpoint to the backend API. Calls that need a typed reply go through
 * backendApi.request. Writes go through backendApi.postRequest, whose result is returned as a
 * Boolean where the signature asks for one. The class holds only its two constructor dependencies,
 * so calls need no particular order.
 */
package dk.lorraria.android.feature.user.data

import dk.lorraria.android.api.BackendApi
import dk.lorraria.android.api.model.user.EmailSubscriptionRequest
import dk.lorraria.android.api.model.user.EmailSubscriptionResponse
import dk.lorraria.android.api.model.user.UserAccountSettingsResponse
import dk.lorraria.android.api.model.user.UserAdvertisingResponse
import dk.lorraria.android.api.model.user.UserProfileResponse
import dk.lorraria.android.feature.user.domain.repository.UserProfileService
import io.swagger.client.model.CancelDbaPlusSubscriptionResponse
import io.swagger.client.model.UpdateProfileDescriptionRequest
import io.swagger.client.model.UploadPictureResponse
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Every method runs its backend call inside withContext(dispatcher), so the thread doing the work
 * is decided by whoever constructs this class.
 */
class DefaultUserProfileService(
    private val backendApi: BackendApi,
    private val dispatcher: CoroutineDispatcher
) : UserProfileService {

    override suspend fun getUserProfile(): UserProfileResponse {
        return withContext(dispatcher) {
            backendApi.request {
                getUserProfileRequest()
            }
        }
    }

    override suspend fun getUserAdvertising(): UserAdvertisingResponse {
        return withContext(dispatcher) {
            backendApi.request {
                getUserAdvertisingRequest()
            }
        }
    }

    override suspend fun getUserAccountSettings(): UserAccountSettingsResponse {
        return withContext(dispatcher) {
            backendApi.request {
                getUserAccountSettingsRequest()
            }
        }
    }

    override suspend fun getEmailSubscriptions(): EmailSubscriptionResponse {
        return withContext(dispatcher) {
            backendApi.request {
                getEmailSubscriptions()
            }
        }
    }

    /**
     * The postRequest result is dropped, so callers only learn of failure if the call throws.
     */
    override suspend fun setEmailSubscriptions(subscriptions: EmailSubscriptionRequest) {
        withContext(dispatcher) {
            backendApi.postRequest {
                putEmailSubscriptions(subscriptions)
            }
        }
    }

    /**
     * The raw description becomes the text field of the request body.
     */
    override suspend fun setProfileDescription(description: String): Boolean {
        return withContext(dispatcher) {
            backendApi.postRequest {
                putUpdateProfileDescriptionRequest(
                    updateProfileDescriptionRequest = UpdateProfileDescriptionRequest(
                        text = description
                    )
                )
            }
        }
    }

    /**
     * The endpoint is a put, but it goes through request rather than postRequest so the typed
     * cancellation response comes back.
     */
    override suspend fun cancelSubscription(): CancelDbaPlusSubscriptionResponse {
        return withContext(dispatcher) {
            backendApi.request {
                putCancelDbaPlusSubscriptionRequest()
            }
        }
    }

    /**
     * Takes no arguments, so any new address data must already be known to the backend.
     */
    override suspend fun updateUserListingAddresses(): Boolean {
        return withContext(dispatcher) {
            backendApi.postRequest {
                postUpdateListingAddressRequest()
            }
        }
    }

    override suspend fun uploadProfilePicture(file: File): UploadPictureResponse {
        return withContext(dispatcher) {
            val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
            backendApi.request {
                postUploadProfilePictureRequest(file = requestFile)
            }
        }
    }
}
