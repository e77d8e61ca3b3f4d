package dk.lorraria.android.services

import dk.lorraria.android.api.model.followees.SocialFollowee
import dk.lorraria.android.api.model.user.ConsentData
import dk.lorraria.android.api.model.user.CurrentUserResponse
import dk.lorraria.android.util.SuccessCallback
import dk.lorraria.android.util.TypedCallback

import io.swagger.client.model.PutUserRequest
import io.swagger.client.model.PutUserResponse
import io.swagger.client.model.ValidationErrorDto

/**
 * This mixes callback-based calls with blocking ones such as getCurrentUser, isUserFollowed and
 * getFollowees.
 */
interface UserService : DisposableService {
    /**
     * Async loading of current user
     */
    fun updateAsync(callback: TypedCallback<CurrentUserResponse>)

    /**
     * Fetch user data.
     * */
    fun getCurrentUser(): CurrentUserResponse

    /**
     * Check if the specified userId is followed
     */
    fun isUserFollowed(userId: String): Boolean?

    fun setIsUserFollowed(userId: String, userFollowed: Boolean?)

    /**
     * Create a new user
     */
    fun createUser(request: PutUserRequest, callback: UserCallback<PutUserResponse>)

    /**
     * This uses a TypedCallback, so validation errors are not reported separately the way
     * createUser reports them.
     */
    fun getCreateUserValidation(callback: TypedCallback<PutUserResponse>)

    /**
     * Follow a new user
     */
    fun followUser(userId: String, callback: SuccessCallback)

    /**
     * Unfollow a user
     */
    fun unfollowUser(userId: String, callback: SuccessCallback)

    /**
     * Returns synchronously, unlike followUser and unfollowUser, which use callbacks.
     */
    fun getFollowees(): MutableList<SocialFollowee>

    /**
     * Fetch a users GDPR consent data.
     */
    fun getUserConsent(callback: TypedCallback<ConsentData>)

    /**
     * Set the given GDPR consent values to the user
     */
    fun setUserConsent(consent: ConsentData, callback: SuccessCallback)

    /**
     * Remove user reference
     */
    fun remove()

    /**
     * Only createUser uses this callback; onValidationError keeps field validation failures apart
     * from other errors, and its list may be null.
     */
    interface UserCallback<T> {
        fun onSuccess(response: T)
        fun onError(error: Any?)
        fun onValidationError(validationErrors: List<ValidationErrorDto>?)
    }
}
