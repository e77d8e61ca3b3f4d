package dk.lorraria.android.feature.login.data

import android.app.Application
import android.content.Context
import android.content.Intent
import com.oblera.account.webflows.activities.AuthResultLiveData
import com.oblera.account.webflows.api.HttpError
import com.oblera.account.webflows.client.RetrofitClient
import com.oblera.account.webflows.persistence.StorageError
import com.oblera.account.webflows.user.User
import com.oblera.account.webflows.util.Either
import dk.lorraria.android.api.BackendApi
import dk.lorraria.android.api.retrofit.DbaRestApi
import dk.lorraria.android.settings.ApplicationSettings
import java.net.URL

/**
 * The Oblera account login: signs the user in through the Oblera SDK and keeps [BackendApi] calling the
 * API as the signed-in user (or anonymously when no one is).
 */
class LoginServiceOblera(
    retrofitClient: RetrofitClient<DbaRestApi>,
    private val backendApi: BackendApi,
    @Suppress("unused") private val settings: ApplicationSettings,
) {
    private val client = retrofitClient.client

    /**
     * Called once at start-up: from then on every sign-in and sign-out reported by the SDK reaches the
     * backend API.
     */
    fun configureObleraLogin(@Suppress("UNUSED_PARAMETER") application: Application) {
        AuthResultLiveData.get().observeForever { result ->
            result?.onSuccess { backendApi.setUser(it) }?.onFailure { backendApi.setUser(null) }
        }
    }

    fun isLoggedIn(): Boolean {
        var loggedIn = false
        client.resumeLastLoggedInUser { result -> result.onSuccess { loggedIn = it?.isLoggedIn() == true } }
        return loggedIn
    }

    /**
     * Resumes the stored user, if any, and hands it (or null) to the backend API and to [onSuccess].
     */
    fun resumeUser(onSuccess: (User?) -> Unit, onError: (StorageError) -> Unit) {
        client.resumeLastLoggedInUser { result ->
            result.onSuccess { user ->
                backendApi.setUser(user)
                onSuccess(user)
            }.onFailure(onError)
        }
    }

    fun getAuthenticationIntent(context: Context): Intent = client.getAuthenticationIntent(context)

    fun getAccountUrl(): String = client.getAccountPagesUrl().toString()

    /**
     * An address that opens [webUrl] of the website signed in, going on to [redirectUri].
     */
    fun getWebViewUrl(webUrl: String, redirectUri: String?, callback: (Either<HttpError, URL>) -> Unit) {
        client.getExternalWebSessionUrl(webUrl, redirectUri.orEmpty(), callback)
    }

    fun logOut() {
        client.resumeLastLoggedInUser { result -> result.onSuccess { it?.logout() } }
        backendApi.setUser(null)
    }
}
