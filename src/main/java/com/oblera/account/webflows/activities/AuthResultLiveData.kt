/*
 * Holds the sign-in state as one process-wide LiveData, where Right carries the signed-in user and
 * Left a NotAuthed reason. create must run exactly once, on the main thread, before get is called.
 * Construction asks the client to resume the last user, and afterwards login responses, direct
 * updates and logout replace the value that observers see.
 */
package com.oblera.account.webflows.activities

import android.content.Intent
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import com.oblera.account.webflows.activities.NotAuthed.LoginFailed
import com.oblera.account.webflows.activities.NotAuthed.NoLoggedInUser
import com.oblera.account.webflows.client.Client
import com.oblera.account.webflows.user.User
import com.oblera.account.webflows.util.Either
import java.io.UnsupportedEncodingException

class AuthResultLiveData private constructor(internal val client: Client) :
    LiveData<Either<NotAuthed, User>>() {

    companion object {
        private lateinit var instance: AuthResultLiveData

        @JvmStatic
        @MainThread
        internal fun create(client: Client): AuthResultLiveData {
            // A second call to create fails with IllegalStateException, so only one instance can
            // ever be made.
            check(!::instance.isInitialized) { "Already initialized" }
            instance = AuthResultLiveData(client)
            return instance
        }

        /**
         * Returns an AuthResultLiveData instance.
         */
        @JvmStatic
        fun get(): AuthResultLiveData {
            // Throws UninitializedPropertyAccessException if create has not run yet;
            // getIfInitialised returns null in that case instead.
            return instance
        }

        /**
         * Return the instance if it's initialized, or null otherwise.
         */
        internal fun getIfInitialised(): AuthResultLiveData? {
            return if (::instance.isInitialized) {
                instance
            } else {
                null
            }
        }
    }

    init {
        // Until this callback fires the LiveData holds no value; a null user and a failed resume
        // both end up as NoLoggedInUser.
        client.resumeLastLoggedInUser {
            it.onSuccess { user ->
                value = when {
                    user != null -> Either.Right(user)
                    else -> Either.Left(NoLoggedInUser)
                }
            }.onFailure {
                value = Either.Left(NoLoggedInUser)
            }
        }
    }

    /**
     * You should not use this method in your client application.
     */
    internal fun logout() {
        // Unlike the value setter used elsewhere, postValue may be called from any thread and
        // delivers the change later on the main thread.
        postValue(Either.Left(NoLoggedInUser))
    }

    /**
     * You should not use this method in your client application.
     */
    internal fun update(result: Either<NotAuthed, User>) {
        value = result
    }

    /**
     * You should not use this method in your client application.
     */
    @Throws(UnsupportedEncodingException::class)
    internal fun update(intent: Intent) {
        // A Right from the client is stored unchanged, while a Left has its payload wrapped in
        // LoginFailed before it is stored.
        client.handleAuthenticationResponse(intent) { result ->
            when (result) {
                is Either.Right -> update(result)
                is Either.Left -> update(Either.Left(LoginFailed(result.value)))
            }
        }
    }
}
