// Stand-in for the maker's sign-in SDK (see Client.kt): calls a Retrofit API as the signed-in user, with
// the access token as a Bearer token.
package com.oblera.account.webflows.client

import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit

class RetrofitClient<T>(
    val client: Client,
    private val okHttpClient: OkHttpClient,
    private val retrofit: Retrofit,
    private val serviceClass: Class<T>,
) {
    private var service: Pair<String, T>? = null

    /**
     * Null when no user is signed in.
     */
    suspend fun <V> makeAuthenticatedRequest(request: suspend (T) -> Response<V>): Response<V>? {
        val user = client.currentUser() ?: return null
        return request(serviceFor(user.accessToken))
    }

    @Synchronized
    private fun serviceFor(token: String): T {
        service?.let { (serviceToken, api) -> if (serviceToken == token) return api }
        val authenticated = okHttpClient.newBuilder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            }
            .build()
        val api = retrofit.newBuilder().client(authenticated).build().create(serviceClass)
        service = token to api
        return api
    }
}
