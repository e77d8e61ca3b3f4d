/*
 * Declares the app-wide settings as properties and two removal methods, leaving storage to
 * implementations.
 */
package dk.lorraria.android.settings

import dk.lorraria.android.feature.favorites.domain.model.FavoriteSorting
import dk.lorraria.android.feature.login.domain.model.QAAuthToken

interface ApplicationSettings {
    /**
     * These two are read-only through this interface; all the others can be set.
     */
    val notificationId: Int
    val createInstallationId: String?
    var hasRated: Boolean
    var askedForGps: Boolean
    /**
     * Latitude, longitude and name are independent nullable properties, so a caller must set or
     * clear all three together itself.
     */
    var chosenLocationLatitude: Double?
    var chosenLocationLongitude: Double?
    var chosenLocationName: String?
    var srpListViewType: String?
    var pushConsentGiven: Boolean
    var deviceTokenAction: String?
    var deviceToken: String?
    var brazeId: String?
    var disableAds: Boolean
    var versionCode: Int
    var versionName: String?
    var darkTheme: String
    var lastWelcomeScreenShownVersionCode: Int
    var enableObleraLogin: Boolean
    var enableDarkThemeSelection: Boolean
    var appDeadlineMigrationTime: Long
    var lastShowedLoginSoftMigrationTime: Long
    var useObleraPreLogin: Boolean
    /**
     * Non-null, so clearing it goes through removeQAAuthToken rather than assigning null.
     */
    var qaAuthToken: QAAuthToken
    var existingSyi: String?
    var existingSyiProductsAndBundles: String?
    var lastAcceptedTermsVersionCode: Int
    var showEidValidationUpgradeNudgeEveryThirtySeconds: Boolean
    var lastShowedEidValidationUpgradeNudge: Long
    var favoriteSorting: FavoriteSorting
    var showVoiceSearchTooltip: Boolean
    var showReorderImagesToolTip: Boolean
    var showMapTooltipCounter: Int
    var showShippingDialogNudge: Boolean
    // Methods go below
    fun removeQAAuthToken()
    /**
     * Clears existingSyi through a method, though the property itself also accepts null.
     */
    fun removeExistingSyi()
}
