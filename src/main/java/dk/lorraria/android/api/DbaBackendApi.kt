/*
 * Sends each REST call either through the authenticated client or directly to the plain API,
 * choosing per call by whether the user stored by setUser is logged in. With no user set, or null,
 * all calls take the unauthenticated path. postRequest and request run the call inside retry
 * helpers.
 */
package dk.lorraria.android.api

import com.oblera.account.webflows.client.RetrofitClient
import com.oblera.account.webflows.user.User
import dk.lorraria.android.api.retrofit.DbaRestApi
import dk.dallatec.androidutil.extensions.retryIO
import dk.dallatec.androidutil.extensions.retryIOPost
import retrofit2.Response

class DbaBackendApi(
    private val obleraClient: RetrofitClient<DbaRestApi>,
    internal val dbaRestApi: DbaRestApi
) : BackendApi {
    /**
     * Read on every call, so a change made through setUser affects the next request; null means
     * unauthenticated.
     */
    private var user: User? = null

    override suspend fun postRequest(
        retries: Int,
        request: suspend DbaRestApi.(DbaRestApi) -> Response<Void>
    ): Boolean {
        return if (user?.isLoggedIn() == true) {
            // A null result from the authenticated client is turned into IllegalStateException
            // inside the retried block.
            retryIOPost(retries) { obleraClient.makeAuthenticatedRequest { it.request(it) } ?: throw IllegalStateException() }
        } else {
            retryIOPost(retries) { dbaRestApi.request(dbaRestApi) }
        }
    }

    override suspend fun postRequestRawResponse(
        retries: Int,
        request: suspend DbaRestApi.(DbaRestApi) -> Response<Void>
    ): Response<Void> {
        return if (user?.isLoggedIn() == true) {
            obleraClient.makeAuthenticatedRequest { it.request(it) } ?: throw IllegalStateException()
        } else {
            dbaRestApi.request(dbaRestApi)
        }
    }

    override suspend fun <V> request(
        retries: Int,
        request: suspend DbaRestApi.(DbaRestApi) -> Response<V>
    ): V {
        return if (user?.isLoggedIn() == true) {
            retryIO(retries) { obleraClient.makeAuthenticatedRequest { it.request(it) } ?: throw IllegalStateException() }
        } else {
            retryIO(retries) { dbaRestApi.request(dbaRestApi) }
        }
    }

    override fun setUser(user: User?) {
        this.user = user
    }

}
