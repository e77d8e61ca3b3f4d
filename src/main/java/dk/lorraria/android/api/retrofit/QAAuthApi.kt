/*
 * Declares the Retrofit call that posts to the e2e access token endpoint and wraps the resulting
 * QAAuthToken.
 */
package dk.lorraria.android.api.retrofit

import dk.lorraria.android.feature.login.domain.model.QAAuthToken
import retrofit2.Response
import retrofit2.http.POST

interface QAAuthApi {

    @POST("/api/v2/e2e/users/random/accesstoken")
    suspend fun login() : Response<QAAuthToken>
}
