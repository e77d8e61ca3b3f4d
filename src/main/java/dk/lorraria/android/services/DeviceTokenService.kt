/*
 * Suspending register, re-register and unregister calls; only registration takes the token.
 */
package dk.lorraria.android.services

interface DeviceTokenService {
    suspend fun registerToken(token: String)
    suspend fun reRegisterToken()
    suspend fun unRegisterToken()
}
