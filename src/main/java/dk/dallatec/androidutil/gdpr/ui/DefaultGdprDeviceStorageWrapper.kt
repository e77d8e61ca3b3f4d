/*
 * Keeps the GDPR consent state in a private SharedPreferences file as Gson JSON strings under
 * separate keys: the current local data, the time of the last consent-version check, and a
 * deprecated consent record that is only read and deleted. Every read and write builds a fresh
 * Gson from createGson, so all values share the same date format and GdprConsentType adapter.
 * Reads never throw: parse exceptions are logged and turned into null. Writes use apply(), so the
 * in-memory preferences change at once and the disk write happens in the background.
 */
package dk.dallatec.androidutil.gdpr.ui

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.gdpr.model.ConsentStringResponse
import dk.dallatec.androidutil.gdpr.model.GdprConsentType
import dk.dallatec.androidutil.gdpr.model.GdprLocalData

import java.util.Date

/**
 * Default implementation of GdprDeviceStorageWrapper
 *
 * Uses the shared preferences of the device to store the consent
 */

class DefaultGdprDeviceStorageWrapper(context: Context) : GdprDeviceStorageWrapper {
    override val localData: GdprLocalData?
        get() = loadLocalDataFromPreferences()

    /**
     * Because createGson formats dates as yyyy-MM-dd, only the calendar day survives a round trip.
     * A check stored in the afternoon reads back as midnight of that day, so it looks older than
     * it was.
     */
    override var lastTimeConsentVersionWasChecked: Date?
        get() {
            val gson = createGson()

            return try {
                gson.fromJson(preferences.getString(GDPR_CONSENT_VERSION_CHECK_KEY, ""), Date::class.java)
            } catch (e: Exception) {
                Log.error(e)
                null
            }
        }
        set(value) {
            val editor = preferences.edit()

            val gson = createGson()

            // A null value is serialised by Gson as the JSON literal null rather than removing the
            // key.
            editor.putString(GDPR_CONSENT_VERSION_CHECK_KEY, gson.toJson(value))
            editor.apply()
        }

    override val deprecatedConsent: ConsentStringResponse?
        get() = loadDeprecatedConsentFromPreferences()

    /**
     * Initialised before any getter can run, because the properties above have custom getters and
     * hold no backing state.
     */
    val preferences: SharedPreferences =
        context.getSharedPreferences(SHARED_PREFS_GDPR_CONSENTS, Context.MODE_PRIVATE)

    companion object {
        const val SHARED_PREFS_GDPR_CONSENTS = "sharedPrefsGdprConsent"
        const val GDPR_CONSENT_VERSION_CHECK_KEY = "gdprConsentVersionCheckKey"
        const val DEPRECATED_GDPR_CONSENT_KEY = "gdprConsentKey"
        // The V2 key keeps the current local data apart from the deprecated record stored under
        // DEPRECATED_GDPR_CONSENT_KEY.
        const val GDPR_LOCAL_DATA_KEY = "gdprLocalDataKeyV2"

        // Shared by all reads and writes so that stored JSON is always parsed with the same date
        // pattern and type adapter it was written with.
        fun createGson(): Gson {
            val gsonBuilder = GsonBuilder()
                .setDateFormat("yyyy-MM-dd")
                .registerTypeAdapter(GdprConsentType::class.java, GdprConsentTypeAdapter())

            return gsonBuilder.create()
        }
    }

    override fun saveLocalData(localData: GdprLocalData) {
        saveLocalDataToPreferences(localData)
    }

    override fun deleteDeprecatedConsent() {
        deleteDeprecatedConsentFromPreferences()
    }

    private fun deleteDeprecatedConsentFromPreferences() {
        val editor = preferences.edit()
        editor.remove(DEPRECATED_GDPR_CONSENT_KEY)
        editor.apply()
    }

    private fun loadLocalDataFromPreferences(): GdprLocalData? {
        val gson = createGson()

        return try {
            // Bad or incompatible JSON under this key is logged and reported as no local data, not
            // as an error.
            gson.fromJson(preferences.getString(GDPR_LOCAL_DATA_KEY, ""), GdprLocalData::class.java)
        } catch (e: Exception) {
            Log.error(e)
            null
        }
    }

    private fun loadDeprecatedConsentFromPreferences(): ConsentStringResponse? {
        val gson = createGson()

        return try {
            // Only read during migration; a null result tells the handler there is nothing to
            // migrate.
            gson.fromJson(preferences.getString(DEPRECATED_GDPR_CONSENT_KEY, ""), ConsentStringResponse::class.java)
        } catch (e: Exception) {
            Log.error(e)
            null
        }
    }

    private fun saveLocalDataToPreferences(localData: GdprLocalData) {
        val editor = preferences.edit()

        // Overwrites any earlier local data in full; there is no merging with the previous value.
        editor.putString(GDPR_LOCAL_DATA_KEY, createGson().toJson(localData))
        editor.apply()
    }
}
