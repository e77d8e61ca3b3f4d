/*
 * Wraps the user calls of BackendApi behind LegacyUserService and runs each one on Dispatchers.IO.
 * When creating a user or fetching the creation validation fails, it tries to read the error body
 * as a PutUserResponse. It checks a Retrofit HttpException first, then a RetrofitHttpException. A
 * parsed body becomes a normal result only when it carries what that call needs; otherwise the
 * original exception is rethrown unchanged.
 */
package dk.lorraria.android.feature.user.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dk.lorraria.android.api.BackendApi
import dk.lorraria.android.api.exception.RetrofitHttpException
import dk.lorraria.android.api.model.user.CurrentUserResponse
import dk.lorraria.android.feature.user.domain.repository.LegacyUserService
import io.swagger.client.model.PutUserRequest
import io.swagger.client.model.PutUserResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class LegacyUserServiceImpl(private val api: BackendApi) :
    LegacyUserService {
    override suspend fun createUser(putUserRequest: PutUserRequest): LegacyUserService.UserCreateResponse {
        return withContext(Dispatchers.IO) {
                return@withContext try {
                    // On success the response fills the first slot and the validation errors stay
                    // null, so callers can tell the outcomes apart by which slot is non-null.
                    LegacyUserService.UserCreateResponse(api.request { putPutUserRequest(putUserRequest) }, null)
                } catch (e: Exception) {
                    // Try to read validation errors from the HTTP error body
                    val errorBody = (e as? HttpException)?.response()?.errorBody()?.let { errorBody ->
                        try {
                            // A body that does not parse as PutUserResponse yields null, so the
                            // chain falls through to the RetrofitHttpException branch and then to
                            // rethrowing.
                            Gson().fromJson<PutUserResponse?>(errorBody.string(), object : TypeToken<PutUserResponse?>() {}.type)
                        } catch (e: Exception) { null } } ?: (e as? RetrofitHttpException)?.errorBody?.let { errorBody ->
                            try {
                            Gson().fromJson<PutUserResponse?>(errorBody.string(), object : TypeToken<PutUserResponse?>() {}.type)
                    } catch (e: Exception) { null }
                    }
                    // An empty validationErrors list is treated like having no body, so the
                    // original exception is thrown instead of returning an empty error result.
                    if (errorBody != null && errorBody.validationErrors.isNotEmpty()) {
                        LegacyUserService.UserCreateResponse(
                            null,
                            errorBody.validationErrors
                        )
                    } else throw e
                }
        }
    }

    override suspend fun getCreateUserValidation(): PutUserResponse {
        return withContext(Dispatchers.IO) {
            try {
                // A failure is returned as a success only when its error body parses and has a
                // non-null email; every other failure rethrows the original exception.
                api.request { getStartCreateUserRequest() }
            } catch (e: Exception) {
                // An error body carrying an email is still a usable validation response
                (e as? HttpException)?.response()?.errorBody()?.let { errorBody ->
                    try {
                        Gson().fromJson<PutUserResponse?>(errorBody.string(), object : TypeToken<PutUserResponse?>() {}.type)
                    } catch (e: Exception) { null } } ?: (e as? RetrofitHttpException)?.errorBody?.let { errorBody ->
                    try {
                        Gson().fromJson<PutUserResponse?>(errorBody.string(), object : TypeToken<PutUserResponse?>() {}.type)
                    } catch (e: Exception) { null }
                }
                ?.let { if (it.email != null) { it } else null } ?: throw e
            }

        }
    }

    /**
     * There is no error-body recovery here, so failures reach the caller as thrown.
     */
    override suspend fun getUser(): CurrentUserResponse {
        return withContext(Dispatchers.IO) {
            api.request { getCurrentUserRequest() }
        }
    }

    override suspend fun resendValidationEmail(): Boolean {
        return withContext(Dispatchers.IO) {
            api.postRequest { resendValidationEmail() }
        }
    }
}
