package dk.lorraria.android.feature.login.presentation

import android.app.Activity
import androidx.activity.result.ActivityResult
import dk.dallatec.androidutil.Log

/**
 * The sign-in form hands its outcome to AuthResultLiveData, which the redirect screen observes; the
 * screen that launched it only hears of a form that ended neither signed in nor cancelled.
 */
internal fun ActivityResult.handleLoginResult(onError: (Exception) -> Unit) {
    if (resultCode != Activity.RESULT_OK && resultCode != Activity.RESULT_CANCELED) {
        onError(IllegalStateException("Login ended with result code $resultCode"))
    }
}

internal fun reportError(error: Exception) = Log.error("Login from deep link failed", error)
