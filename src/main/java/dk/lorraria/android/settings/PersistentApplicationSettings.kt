/*
 * Backs the ApplicationSettings interface with two SharedPreferences stores: a private file named
 * "oauth_login_token" that holds only the QA access token, and the app's default preferences file
 * for every other value. Each property getter reads straight from its store with a fixed fallback
 * default, and each setter writes through the androidx `edit` block, which applies the change
 * asynchronously by default. Nothing is cached in memory except versionCode and versionName, which
 * are plain fields. Two read-only properties write as a side effect of being read:
 * createInstallationId creates and saves an id on first read, and notificationId advances its
 * counter on every read.
 */
package dk.lorraria.android.settings

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import dk.lorraria.android.feature.favorites.domain.model.FavoriteSorting
import dk.lorraria.android.feature.login.domain.model.QAAuthToken
import dk.lorraria.android.ioc.AppContext
import java.util.UUID
import javax.inject.Inject

/**
 * These strings are the keys stored on the device, so changing a value leaves any data already
 * saved under the old key unreachable.
 */
private const val KEY_EXISTING_SYI = "ExistingSyi"
private const val KEY_EXISTING_SYI_PRODUCTS_AND_BUNDLES = "ExistingSyiProductsAndBundles"
private const val KEY_DEVICE_TOKEN = "deviceToken"
private const val KEY_DEVICE_TOKEN_ACTION = "deviceTokenAction"
private const val KEY_BRAZE_ID = "braze_id"
private const val KEY_ASKED_FOR_GPS = "asked_for_gps"
private const val KEY_PUSH_CONSENT_GIVEN = "push_consent_given"
private const val KEY_DISABLE_ADS = "disable_ads"
private const val KEY_SRP_LIST_VIEW_TYPE = "srpListViewType"
private const val KEY_SHOW_VOICE_SEARCH_TOOLTIP = "show_voice_search_tooltip"
private const val KEY_FAVORITE_SORTING_TYPE = "favoriteSorting"
private const val KEY_LAST_ACCEPTED_TERMS = "LastAcceptedTerms"
private const val KEY_LAST_WELCOME_SCREEN_SHOWN = "LastWelcomeScreen"
private const val KEY_LAST_SHOWD_EID_VALIDATION_UPGRADE_NUDGE = "LastShownEidValidationUpgradeNudge"
private const val KEY_DARK_THEME = "darkTheme"
private const val KEY_DARK_THEME_ENABLE_SELECTION = "darkThemeEnableSelection"
private const val KEY_SHOW_EID_VALIDATION_UPGRADE_NUDGE_EVERY_THIRTY_SECONDS =
    "ShowEidValidationUpgradeNudgeEveryThirtySeconds"
private const val KEY_APP_DEADLINE_MIGRATION_TIME = "obleraAppMigrationDeadline"
private const val KEY_MAP_TOOLTIP_COUNTER = "show_map_tooltip_counter"
private const val KEY_HAS_RATED_APP = "has_rated_app"
private const val KEY_CHOSEN_LOCATION_NAME = "chosen_location_name"
private const val KEY_CHOSEN_LOCATION_LATITUDE = "chosen_location_latitude"
private const val KEY_CHOSEN_LOCATION_LONGITUDE = "chosen_location_longitude"
private const val KEY_SHOW_REORDER_IMAGES_TOOLTIP = "show_reorder_images_tooltip"
private const val KEY_SHOW_SHIPPING_NUDGE = "show_shipping_nudge"

class PersistentApplicationSettings @Inject constructor(
    @AppContext context: Context
) : ApplicationSettings {

    /**
     * Only qaAuthToken and removeQAAuthToken use this store, so clearing it affects nothing else
     * in this class.
     */
    private val authPreferences: SharedPreferences =
        context.getSharedPreferences("oauth_login_token", MODE_PRIVATE)
    /**
     * All other properties share this single default file, including the ones that use inline
     * literal keys further down, so every key must be unique within it.
     */
    private val defaultPreferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    override var existingSyi: String?
        get() = defaultPreferences.getString(KEY_EXISTING_SYI, null)
        set(syiId){
            // With SharedPreferences, putString with a null value removes the key, so assigning
            // null clears the stored id.
            defaultPreferences.edit {
                putString(KEY_EXISTING_SYI, syiId)
            }
        }

    override var existingSyiProductsAndBundles: String?
        get() = defaultPreferences.getString(KEY_EXISTING_SYI_PRODUCTS_AND_BUNDLES, null)
        set(syiProductsAndBundlesDto2Json) {
            defaultPreferences.edit {
                putString(KEY_EXISTING_SYI_PRODUCTS_AND_BUNDLES, syiProductsAndBundlesDto2Json)
            }
        }

    /**
     * Removes only the id, so the products-and-bundles JSON under its own key stays until it is
     * overwritten or set to null.
     */
    override fun removeExistingSyi() {
        defaultPreferences.edit { remove(KEY_EXISTING_SYI) }
    }

    override var deviceToken: String?
        get() = defaultPreferences.getString(KEY_DEVICE_TOKEN, null)
        set(token) {
            // Makes the null case an explicit remove, which has the same stored result as
            // putString with null.
            if (token != null) {
                defaultPreferences.edit {
                    putString(KEY_DEVICE_TOKEN, token)
                }
            } else {
                defaultPreferences.edit {
                    remove(KEY_DEVICE_TOKEN)
                }
            }
        }

    override var deviceTokenAction: String?
        get() = defaultPreferences.getString(KEY_DEVICE_TOKEN_ACTION, null)
        set(action) {
            if (action != null) {
                defaultPreferences.edit {
                    putString(KEY_DEVICE_TOKEN_ACTION, action)
                }
            } else {
                defaultPreferences.edit {
                    remove(KEY_DEVICE_TOKEN_ACTION)
                }
            }
        }

    override var brazeId: String?
        get() = defaultPreferences.getString(KEY_BRAZE_ID, null)
        set(brazeId) {
            // A null brazeId removes the key, and the getter then returns null again.
            defaultPreferences.edit {
                putString(KEY_BRAZE_ID, brazeId)
            }
        }

    override var askedForGps: Boolean
        get() = defaultPreferences.getBoolean(KEY_ASKED_FOR_GPS, false)
        set(show) {
            defaultPreferences.edit {
                putBoolean(KEY_ASKED_FOR_GPS, show)
            }
        }

    override var pushConsentGiven: Boolean
        get() = defaultPreferences.getBoolean(KEY_PUSH_CONSENT_GIVEN, false)
        set(state) {
            defaultPreferences.edit {
                putBoolean(KEY_PUSH_CONSENT_GIVEN, state)
            }
        }

    override var disableAds: Boolean
        get() = defaultPreferences.getBoolean(KEY_DISABLE_ADS, false)
        set(show) {
            defaultPreferences.edit {
                putBoolean(KEY_DISABLE_ADS, show)
            }
        }

    override var srpListViewType: String?
        get() = defaultPreferences.getString(KEY_SRP_LIST_VIEW_TYPE, null)
        set(viewType) {
            defaultPreferences.edit {
                putString(KEY_SRP_LIST_VIEW_TYPE, viewType)
            }
        }

    override var showVoiceSearchTooltip: Boolean
        get() = defaultPreferences.getBoolean(KEY_SHOW_VOICE_SEARCH_TOOLTIP, true)
        set(show) {
            defaultPreferences.edit {
                putBoolean(KEY_SHOW_VOICE_SEARCH_TOOLTIP, show)
            }
        }

    override var favoriteSorting: FavoriteSorting
        get() = FavoriteSorting.fromInt(defaultPreferences.getInt(KEY_FAVORITE_SORTING_TYPE, 1))
        set(sorting) {
            defaultPreferences.edit {
                putInt(KEY_FAVORITE_SORTING_TYPE, sorting.value)
            }
        }

    /**
     * Reads -1 when nothing was ever stored, which is lower than any positive version code.
     */
    override var lastAcceptedTermsVersionCode: Int
        get() = defaultPreferences.getInt(KEY_LAST_ACCEPTED_TERMS, -1)
        set(code) {
            defaultPreferences.edit { putInt(KEY_LAST_ACCEPTED_TERMS, code) }
        }

    override var qaAuthToken: QAAuthToken
        get() = QAAuthToken(authPreferences.getString("qa_access_token", ""))
        set(token) {
            authPreferences.edit { putString("qa_access_token", token.accessToken) }
        }

    override fun removeQAAuthToken() {
        authPreferences.edit { remove("qa_access_token") }
    }

    override var darkTheme: String
        get() = defaultPreferences.getString(KEY_DARK_THEME, "auto") ?: "auto"
        set(viewType) {
            defaultPreferences.edit {
                putString(KEY_DARK_THEME, viewType)
            }
        }

    override var showEidValidationUpgradeNudgeEveryThirtySeconds: Boolean
        get() = defaultPreferences.getBoolean(KEY_SHOW_EID_VALIDATION_UPGRADE_NUDGE_EVERY_THIRTY_SECONDS, false)
        set(show) {
            defaultPreferences.edit {
                putBoolean(KEY_SHOW_EID_VALIDATION_UPGRADE_NUDGE_EVERY_THIRTY_SECONDS, show)
            }
        }

    /**
     * Defaults to 0L when it was never written. The setter parameter is named version, but any
     * Long is stored unchanged.
     */
    override var lastShowedEidValidationUpgradeNudge: Long
        get() = defaultPreferences.getLong(KEY_LAST_SHOWD_EID_VALIDATION_UPGRADE_NUDGE, 0L)
        set(version) {
            defaultPreferences.edit { putLong(KEY_LAST_SHOWD_EID_VALIDATION_UPGRADE_NUDGE, version) }
        }

    override var lastWelcomeScreenShownVersionCode: Int
        get() = defaultPreferences.getInt(KEY_LAST_WELCOME_SCREEN_SHOWN, -1)
        set(code) {
            defaultPreferences.edit { putInt(KEY_LAST_WELCOME_SCREEN_SHOWN, code) }
        }

    /**
     * versionCode and versionName are plain in-memory fields and are never written to preferences,
     * so assigning them lasts only as long as this instance.
     */
    override var versionCode: Int = 283

    override var versionName: String? = "8.6.2"

    override var enableDarkThemeSelection: Boolean
        get() = defaultPreferences.getBoolean(KEY_DARK_THEME_ENABLE_SELECTION, false)
        set(show) {
            defaultPreferences.edit {
                putBoolean(KEY_DARK_THEME_ENABLE_SELECTION, show)
            }
        }

    /**
     * Reads 0L until a time is written.
     */
    override var appDeadlineMigrationTime: Long
        get() = defaultPreferences.getLong(KEY_APP_DEADLINE_MIGRATION_TIME, 0L)
        set(time) {
            defaultPreferences.edit { putLong(KEY_APP_DEADLINE_MIGRATION_TIME, time) }
        }

    /**
     * A plain stored count that starts at 0, and callers have to increment it themselves by
     * reading and then assigning.
     */
    override var showMapTooltipCounter: Int
        get() = defaultPreferences.getInt(KEY_MAP_TOOLTIP_COUNTER, 0)
        set(counter) {
            defaultPreferences.edit {
                putInt(KEY_MAP_TOOLTIP_COUNTER, counter)
            }
        }

    override var hasRated: Boolean
        get() = defaultPreferences.getBoolean(KEY_HAS_RATED_APP, false)
        set(hasRated) {
            defaultPreferences.edit {
                putBoolean(KEY_HAS_RATED_APP, hasRated)
            }
        }

    override var chosenLocationName: String?
        get() = defaultPreferences.getString(KEY_CHOSEN_LOCATION_NAME, null)
        set(name) {
            defaultPreferences.edit { putString(KEY_CHOSEN_LOCATION_NAME, name) }
        }

    // Coordinates are stored as raw double bits; 0 means no location has been chosen
    override var chosenLocationLatitude: Double?
        get() = defaultPreferences.getLong(KEY_CHOSEN_LOCATION_LATITUDE, 0L).takeIf { it != 0L }
            ?.let { Double.fromBits(it) }
        set(lat) {
            // SharedPreferences has no double type, so the exact IEEE 754 bits go through putLong.
            // For example, 55.676 round-trips unchanged, but 0.0 has bits 0L and reads back as
            // null, the same as a removed key. -0.0 has nonzero bits and reads back as -0.0.
            if (lat != null) {
                defaultPreferences.edit { putLong(KEY_CHOSEN_LOCATION_LATITUDE, lat.toBits()) }
            } else {
                defaultPreferences.edit { remove(KEY_CHOSEN_LOCATION_LATITUDE) }
            }
        }

    /**
     * Uses the same bit scheme as latitude but under its own key. Name, latitude and longitude are
     * written in separate edits, so a read can see one of them set while another is still null.
     */
    override var chosenLocationLongitude: Double?
        get() = defaultPreferences.getLong(KEY_CHOSEN_LOCATION_LONGITUDE, 0L).takeIf { it != 0L }
            ?.let { Double.fromBits(it) }
        set(lon) {
            if (lon != null) {
                defaultPreferences.edit { putLong(KEY_CHOSEN_LOCATION_LONGITUDE, lon.toBits()) }
            } else {
                defaultPreferences.edit { remove(KEY_CHOSEN_LOCATION_LONGITUDE) }
            }
        }

    /**
     * Defaults to true, so the tooltip counts as pending until false is written.
     */
    override var showReorderImagesToolTip: Boolean
        get() = defaultPreferences.getBoolean(KEY_SHOW_REORDER_IMAGES_TOOLTIP, true)
        set(show) {
            defaultPreferences.edit { putBoolean(KEY_SHOW_REORDER_IMAGES_TOOLTIP, show) }
        }

    override var showShippingDialogNudge: Boolean
        get() = defaultPreferences.getBoolean(KEY_SHOW_SHIPPING_NUDGE, true)
        set(show) {
            defaultPreferences.edit { putBoolean(KEY_SHOW_SHIPPING_NUDGE, show) }
        }

    /**
     * Uses an inline literal key rather than a constant, and the login defaults to enabled when
     * the key is absent.
     */
    override var enableObleraLogin: Boolean
        get() = defaultPreferences.getBoolean("obleraLoginEnabled", true)
        set(show) {
            defaultPreferences.edit {
                putBoolean("obleraLoginEnabled", show)
            }
        }

    /**
     * Defaults to false while the key is absent.
     */
    override var useObleraPreLogin: Boolean
        get() = defaultPreferences.getBoolean("obleraUsePreLogin", false)
        set(show) {
            defaultPreferences.edit {
                putBoolean("obleraUsePreLogin", show)
            }
        }
    /**
     * The setter parameter is named version, but the value is stored as a plain Long and reads as
     * 0L until it is first written.
     */
    override var lastShowedLoginSoftMigrationTime: Long
        get() = defaultPreferences.getLong("obleraLastShownSoftMigration", 0L)
        set(version) {
            defaultPreferences.edit { putLong("obleraLastShownSoftMigration", version) }
        }

    // Generates and stores a dash-less UUID on first access
    override val createInstallationId: String
        get() = defaultPreferences.getString("InstallationId", "").let { install ->
            if (install.isNullOrEmpty()) {
                // A null or empty stored value counts as absent. randomUUID gives 36 characters
                // with four dashes, which leaves 32 hex characters after the dashes are removed.
                // The new id is returned right away and saved asynchronously.
                UUID.randomUUID().toString().replace("-", "").also {
                    defaultPreferences.edit {
                        putString("InstallationId", it)
                    }
                }
            } else {
                // Once an id is stored, every later read returns it unchanged, so the id stays the
                // same until preferences are cleared.
                install
            }
        }
    // Returns the current id and advances the stored counter
    override val notificationId: Int get() = defaultPreferences.getInt("notificationId", 10).also { defaultPreferences.edit{putInt("notificationId", it+1)} }

}
