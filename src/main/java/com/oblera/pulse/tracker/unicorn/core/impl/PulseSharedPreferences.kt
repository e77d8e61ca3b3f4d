/*
 * Persists a single string, the user key path, in a private preferences file named
 * PULSE_PREFERENCES.
 */
package com.oblera.pulse.tracker.unicorn.core.impl

import android.content.Context
import prefs.putString

internal class PulseSharedPreferences(
    applicationContext: Context
) {

    companion object {
        const val USER_KEY_PATH_KEY = "USER_KEY_PATH_KEY"
    }

    private val preferences = applicationContext.getSharedPreferences("PULSE_PREFERENCES", Context.MODE_PRIVATE)

    /**
     * Reads return an empty string, not null, when nothing has been stored.
     */
    var userKeyPath: String?
        get() = preferences.getString(USER_KEY_PATH_KEY, "")
        set(value) {
            preferences.putString(USER_KEY_PATH_KEY, value)
        }
}
