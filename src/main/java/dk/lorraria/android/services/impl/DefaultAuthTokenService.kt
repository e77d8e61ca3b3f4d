/*
 * Attaches the saved OAuth access token to each outgoing request through an OkHttp interceptor. If
 * the call returns 400 or 401 and the token read before the call was valid, the interceptor takes
 * a lock and refreshes the token through the auth API only if no other thread has already replaced
 * it. It then retries the call once with whatever token is now saved. After each refresh attempt,
 * the registered listeners are notified on the thread that ran the interceptor.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.exception.RetrofitHttpException
import dk.lorraria.android.api.retrofit.DbaAuthApi
import dk.lorraria.android.services.AuthTokenService
import dk.lorraria.android.settings.ApplicationSettings
import dk.lorraria.android.util.AuthToken
import dk.dallatec.androidutil.Log
import okhttp3.Interceptor
import okhttp3.Request
import java.io.IOException
import java.util.ArrayList

class DefaultAuthTokenService(private val settings: ApplicationSettings,
                              private val dbaAuthApi: DbaAuthApi) : AuthTokenService {

    private val mListeners = ArrayList<AuthTokenService.AuthTokenServiceListener>()
    /**
     * A single monitor, so concurrent 400 or 401 responses refresh the token one at a time.
     */
    private val mLock = Any()

    override val headerInterceptor: Interceptor = Interceptor { chain ->
        val builder = chain.request().newBuilder()
        val authToken = settings.authToken

        setAuthHeader(builder, authToken.accessToken)

        val initiallyAuthenticatedRequest = builder.build()
        var response = chain.proceed(initiallyAuthenticatedRequest)

        try {
            // If we got a not authorized response, refresh the token and proceed the request again.
            if ((response.code == 400 || response.code == 401) && authToken.isValid) {
                synchronized(mLock) {
                    // The failed response is closed before the retry, so its connection is
                    // released.
                    response.close()
                    val seamlessNewAuthToken = settings.authToken

                    // Make sure no-one else already did a refresh for us...
                    if (authToken.accessToken == seamlessNewAuthToken.accessToken) {
                        refreshAuthToken(seamlessNewAuthToken)
                    }

                    // Built from the original request so all other headers are kept; only
                    // Authorization is replaced, and the retry runs even if the refresh removed
                    // the token.
                    val newRequestBuilder = initiallyAuthenticatedRequest.newBuilder()
                    setAuthHeader(newRequestBuilder, settings.authToken.accessToken)
                    response = chain.proceed(newRequestBuilder.build())
                }
            }
        } catch (e: IOException) {
            throw e
        }

        response
    }

    override fun addRefreshListener(listener: AuthTokenService.AuthTokenServiceListener) {
        mListeners.add(listener)
    }

    /**
     * Refreshes the given [AuthToken] if it has a refresh token, then notifies the listeners.
     */
    private fun refreshAuthToken(existingAuthToken: AuthToken) {
        val refreshToken = existingAuthToken.refreshToken
        // Without a refresh token, no network call is made, but listeners are still notified
        // below.
        if (!refreshToken.isNullOrEmpty()) {
            try {
                val observable = dbaAuthApi.refreshToken(existingAuthToken.refreshToken)
                val loginResponse = observable.blockingSingle()
                val updatedAuthToken = AuthToken(loginResponse.accessToken, loginResponse.refreshToken)
                if (updatedAuthToken.isValid) {
                    settings.authToken = updatedAuthToken
                } else {
                    settings.removeAuthToken()
                }
            } catch (e: Exception) {
                Log.error(e)
                // Only HTTP 400 or 401 clears the saved token; other failures leave it in place
                // for a later attempt.
                if (e is RetrofitHttpException) {
                    if (e.errorCode == 400 || e.errorCode == 401) {
                        // Not logged in
                        settings.removeAuthToken()
                    }
                }
            }
        }

        // Runs whether the refresh succeeded, failed or was skipped, and while the caller still
        // holds the lock.
        triggerRefresh()
    }

    private fun triggerRefresh() {
        for (listener in mListeners) {
            listener.authTokenRefreshed()
        }
    }

    /**
     * Sets the DbA auth header on the request if [accessToken] is not empty, otherwise removes the header.
     *
     * @param builder A builder of a request.
     */
    private fun setAuthHeader(builder: Request.Builder, accessToken: String?) {
        if (accessToken.isNullOrEmpty()) {
            builder.removeHeader("Authorization")
        } else {
            // header() replaces any existing Authorization value rather than adding a second one.
            builder.header("Authorization", "oauth $accessToken")
        }
    }
}
