// Stand-in for the maker's sign-in SDK (com.oblera.account.webflows; not in the sources, served by no
// registry), as far as this app calls it. Signing in is a plain form (activities/LoginActivity) that sends
// the user's e-mail and password to the sign-in server, which is the backend stand-in:
//   POST {serverUrl}/oauth/token  (form: grant_type=password, username, password, client_id)
//   200 {"access_token": "...", "user_id": "..."}; 400/401 {"error": "...", "error_description": "..."}
// The session (user id and access token) is kept in the app's preferences until logout; the app sends the
// access token as a Bearer token (RetrofitClient).
package com.oblera.account.webflows.client

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.oblera.account.webflows.activities.AuthResultLiveData
import com.oblera.account.webflows.activities.LoginActivity
import com.oblera.account.webflows.activities.NotAuthed
import com.oblera.account.webflows.api.HttpError
import com.oblera.account.webflows.persistence.StorageError
import com.oblera.account.webflows.user.User
import com.oblera.account.webflows.util.Either
import java.io.IOException
import java.net.URL
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Where the sign-in server is, who the app is to it, and the link that hands a finished sign-in back to
 * the app (an activity of the app that views it; none is needed).
 */
class ClientConfiguration(val serverUrl: String, val clientId: String, val redirectUri: String)

class Client(context: Context, val configuration: ClientConfiguration) {
    private val http = OkHttpClient()

    /**
     * The stored session is the process's, like the result live data: a later client (a new
     * application object, as in tests) takes over the storage and the live data.
     */
    private val preferences: SharedPreferences
        get() = sessionPreferences

    init {
        sessionPreferences = (context.applicationContext ?: context)
            .getSharedPreferences("oblera_account_session", Context.MODE_PRIVATE)
        val results = AuthResultLiveData.getIfInitialised()
        if (results == null) {
            AuthResultLiveData.create(this)
        } else {
            results.update(currentUser()?.let { Either.Right(it) } ?: Either.Left(NotAuthed.NoLoggedInUser))
        }
    }

    /**
     * Opens the sign-in form; its outcome comes through [AuthResultLiveData].
     */
    fun getAuthenticationIntent(context: Context): Intent = Intent(context, LoginActivity::class.java)

    fun resumeLastLoggedInUser(callback: (Either<StorageError, User?>) -> Unit) {
        val user = try {
            currentUser()
        } catch (e: Exception) {
            callback(Either.Left(StorageError.UnexpectedError(e)))
            return
        }
        callback(Either.Right(user))
    }

    /**
     * Reads the answer of the sign-in form (see [signIn]) and, if it holds a session, stores it.
     */
    fun handleAuthenticationResponse(intent: Intent, callback: (Either<LoginError, User>) -> Unit) {
        val token = intent.getStringExtra(EXTRA_ACCESS_TOKEN)
        val userId = intent.getStringExtra(EXTRA_USER_ID)
        val error = intent.getStringExtra(EXTRA_ERROR)
        callback(
            when {
                error != null -> Either.Left(LoginError.TokenErrorResponse(OAuthError(error, intent.getStringExtra(EXTRA_ERROR_DESCRIPTION))))
                token.isNullOrEmpty() || userId.isNullOrEmpty() -> Either.Left(LoginError.UnsolicitedResponse)
                else -> {
                    preferences.edit().putString(KEY_USER_ID, userId).putString(KEY_ACCESS_TOKEN, token).apply()
                    Either.Right(User(this, userId, token))
                }
            }
        )
    }

    /**
     * The user's account pages on the sign-in server.
     */
    fun getAccountPagesUrl(): URL = URL(configuration.serverUrl.trimEnd('/') + "/account/summary")

    /**
     * A link that opens [webUrl] of the website for the signed-in user, going on to [redirectUri].
     */
    fun getExternalWebSessionUrl(webUrl: String, redirectUri: String, callback: (Either<HttpError, URL>) -> Unit) {
        if (currentUser() == null) {
            callback(Either.Left(HttpError(401, "No signed-in user")))
        } else {
            callback(Either.Right(URL("$webUrl?redirect=$redirectUri")))
        }
    }

    internal fun currentUser(): User? {
        val userId = preferences.getString(KEY_USER_ID, null) ?: return null
        val token = preferences.getString(KEY_ACCESS_TOKEN, null) ?: return null
        return User(this, userId, token)
    }

    internal fun endSession() {
        preferences.edit().clear().apply()
    }

    /**
     * Asks the sign-in server for a session (blocking: call it off the main thread). The answer is an
     * intent for [handleAuthenticationResponse]; a wrong e-mail or password comes back as its error.
     */
    @Throws(IOException::class)
    internal fun signIn(email: String, password: String): Intent {
        val request = Request.Builder()
            .url(configuration.serverUrl.trimEnd('/') + "/oauth/token")
            .post(
                FormBody.Builder()
                    .add("grant_type", "password")
                    .add("username", email)
                    .add("password", password)
                    .add("client_id", configuration.clientId)
                    .build()
            )
            .build()
        http.newCall(request).execute().use { response ->
            val body = response.body?.string().orEmpty()
            val json = runCatching { JsonParser.parseString(body).asJsonObject }.getOrElse { JsonObject() }
            val answer = Intent()
            if (response.isSuccessful) {
                answer.putExtra(EXTRA_ACCESS_TOKEN, json.text("access_token"))
                answer.putExtra(EXTRA_USER_ID, json.text("user_id"))
            } else {
                answer.putExtra(EXTRA_ERROR, json.text("error") ?: "http_${response.code}")
                answer.putExtra(EXTRA_ERROR_DESCRIPTION, json.text("error_description"))
            }
            return answer
        }
    }

    private fun JsonObject.text(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

    internal companion object {
        private lateinit var sessionPreferences: SharedPreferences

        const val EXTRA_ACCESS_TOKEN = "access_token"
        const val EXTRA_USER_ID = "user_id"
        const val EXTRA_ERROR = "error"
        const val EXTRA_ERROR_DESCRIPTION = "error_description"
        const val KEY_USER_ID = "user_id"
        const val KEY_ACCESS_TOKEN = "access_token"
    }
}
