/*
 * Auth token contract that extends HeaderInterceptor and lets callers register listeners whose
 * authTokenRefreshed() marks a token refresh.
 */
package dk.lorraria.android.services

/**
 * Interface for auth token services.
 */
interface AuthTokenService : HeaderInterceptor {

    fun addRefreshListener(listener: AuthTokenServiceListener)

    interface AuthTokenServiceListener {
        fun authTokenRefreshed()
    }
}
