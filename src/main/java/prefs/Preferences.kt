package prefs

import android.content.SharedPreferences

/**
 * Stores one string (null removes it), written in the background.
 */
fun SharedPreferences.putString(key: String, value: String?) = edit().putString(key, value).apply()
