package dk.lorraria.android.feature.login.data

import dk.lorraria.android.api.retrofit.QAAuthApi
import dk.lorraria.android.settings.ApplicationSettings

/**
 * The login of test builds: a random test user's access token from the QA endpoint, kept in the settings
 * (QATokenHeaderInterceptor sends it).
 */
class LoginServiceQA(
    private val qaAuthApi: QAAuthApi,
    private val settings: ApplicationSettings,
) {
    fun isLoggedIn(): Boolean = settings.qaAuthToken.isValid()

    suspend fun login() {
        val response = qaAuthApi.login()
        val token = response.body()
        check(response.isSuccessful && token != null && token.isValid()) { "QA login failed: HTTP ${response.code()}" }
        settings.qaAuthToken = token
    }

    fun logout() {
        settings.removeQAAuthToken()
    }
}
