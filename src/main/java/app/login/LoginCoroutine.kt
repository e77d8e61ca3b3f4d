/*
 * Performs login as a suspending call: it posts the login request, runs the login use case,
 * reports the result through onSuccess, and then sets the provider's loginState to true. Any
 * failure except cancellation is logged, passed to onError and followed by a logout.
 */
package app.login

import dk.lorraria.android.extensions.isHttpForbidden
import dk.lorraria.android.feature.login.domain.LoginProviderImpl
import dk.lorraria.android.feature.login.domain.model.LoginState
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.tracking.EcgTracker
import kotlin.coroutines.cancellation.CancellationException

suspend fun loginCoroutine(
    provider: LoginProviderImpl,
    onSuccess: (LoginState) -> Unit,
    onError: (Throwable) -> Unit
) {
    try {
        val response = provider.backendApi.postRequestRawResponse { it.getPostLogin() }
        // Turning a non-success response into an exception sends it down the same catch path as a
        // network failure.
        if (!response.isSuccessful) {
            throw RuntimeException("Error during postLogin, status=${response.code()}")
        }
        provider.useCases.loginUseCase.invoke()
        // A 201 status gives NewUser, while any other success code, such as 200, gives Normal; an
        // exception thrown from onSuccess still ends in logout.
        onSuccess(if (response.code() == 201) LoginState.NewUser else LoginState.Normal)
        provider.loginState.value = true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // A forbidden response is logged as a blocked user without the system-fail tracking event.
        if (e.isHttpForbidden()) {
            Log.info("User is blocked (Unauthorized to fetch userProfile during login)")
        } else {
            Log.error("Error during login", e)
            EcgTracker.trackSystemEvent("Logout", "Logout", "System Fail in loginInternal")
        }

        onError(e)
        provider.loginServiceOblera.logOut()
    }
}
