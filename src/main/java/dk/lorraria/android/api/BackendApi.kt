package dk.lorraria.android.api

import com.oblera.account.webflows.user.User
import dk.lorraria.android.api.retrofit.DbaRestApi
import retrofit2.Response

/**
 * Overrides inherit the default of 2 retries declared here. A request gets the API both as its
 * receiver and as its parameter (it), so either form of call reaches it.
 */
interface BackendApi {
    fun setUser(user: User?)

    suspend fun postRequest(
        retries: Int = 2,
        request: suspend DbaRestApi.(DbaRestApi) -> Response<Void>
    ): Boolean

    suspend fun postRequestRawResponse(
        retries: Int = 2,
        request: suspend DbaRestApi.(DbaRestApi) -> Response<Void>
    ): Response<Void>

    /**
     * Returns the response body type V rather than the Response wrapper.
     */
    suspend fun <V> request(retries: Int = 2, request: suspend DbaRestApi.(DbaRestApi) -> Response<V>): V
}
