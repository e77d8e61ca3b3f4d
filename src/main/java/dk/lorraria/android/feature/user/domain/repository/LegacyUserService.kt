/*
 * Declares suspending calls for resending the validation email, creating a user, fetching the
 * user-creation validation and loading the current user.
 */
package dk.lorraria.android.feature.user.domain.repository

import dk.lorraria.android.api.model.user.CurrentUserResponse
import io.swagger.client.model.PutUserRequest
import io.swagger.client.model.PutUserResponse
import io.swagger.client.model.ValidationErrorDto

interface LegacyUserService {
    suspend fun resendValidationEmail(): Boolean
    suspend fun createUser(request: PutUserRequest): UserCreateResponse
    suspend fun getCreateUserValidation(): PutUserResponse?
    suspend fun getUser(): CurrentUserResponse

    /**
     * Pairs the creation response with any validation errors; both are nullable, so callers must
     * check each one separately.
     */
    data class UserCreateResponse(
        val userResponse: PutUserResponse?,
        val validationErrors: List<ValidationErrorDto>?
    )
}
