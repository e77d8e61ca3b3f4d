/*
 * Holds process-wide app configuration: which backend environment is used, the build type, and the
 * hosts, keys and prefixes that follow from them. initialize must run first, because the lateinit
 * fields throw until it sets them. It stores resources and flags, turns the environment string
 * into one of the two entries, and fills each host field through the private when mappers. If
 * DebugPreferences are passed, apply then overrides the environment, base server and gateway
 * server. Getters such as gwServer, apiServer and versionSuffix read this shared state on every
 * call, so they show the effect of any later apply.
 */
package no.fenrivex.android

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build

/**
 * value is the external name of each entry; fromExternal matches on it and toString returns it, so
 * the two round-trip.
 */
enum class AppEnvironment(private val value: String) {
    PRODUCTION("production"),
    STAGE("stage");

    companion object {
        const val DEBUG = "debug"
        const val INHOUSE = "inhouse"
        const val ALPHA = "alpha"
        const val BETA = "beta"
        const val RELEASE = "release"

        /**
         * These setters are private, so only initialize and apply can change the shared state.
         */
        lateinit var buildType: String
            private set
        var isDebug = false
            private set
        var isTestEnvironment = false
            private set
        lateinit var environment: AppEnvironment
            private set

        const val COUNTRY_ISO_CODE = "DK"

        /**
         * Before initialize runs, baseServer is empty, so this returns just "api/".
         */
        val apiServer: String
            @JvmStatic get() = baseServer + "api/"

        const val PRODUCTION_HOST = "https://apps.marketplace.example/"
        const val DEV_HOST = "https://dev.apps.marketplace.example/"

        const val PRODUCTION_GW_HOST = "https://apps-gw-poc.horizontal.svc.marketplace.example/"
        const val DEV_GW_HOST = "https://apps-gw-poc.horizontal.svc.dev.marketplace.example/"

        const val PRODUCTION_HMAC_KEY = "MwGdBUGhJgUqCIFjFl85Nod2ACchDCwcTHQmKIc8E8MbHmJy"
        const val DEV_HMAC_KEY = "MUIgoKx"

        const val PRODUCTION_BROADCAST_SERVER = "https://www.marketplace.example/apps-broadcast/broadcast"
        const val DEV_BROADCAST_SERVER = "https://dev.marketplace.example/apps-broadcast/broadcast"

        const val PRODUCTION_WEB = "https://www.marketplace.example/"
        const val DEV_WEB = "https://dev.marketplace.example/"

        val webBaseUrl: String
            get() = when (environment) {
                PRODUCTION -> PRODUCTION_WEB
                STAGE -> DEV_WEB
            }

        /**
         * Kept with a trailing slash, as set by initialize or by sanitizedHost in apply, so that
         * "api/" joins onto it cleanly.
         */
        private var baseServer = ""

        private lateinit var defaultGwServer: String
        private var usingCustomGwServer = false

        /**
         * Returns the custom gateway only while the custom flag is set and debug features are on;
         * otherwise it returns the default gateway picked for the environment.
         */
        val gwServer: String
            get() {
                val isUsingCustomerUrl = isUsingCustomGwServer
                return if (isUsingCustomerUrl) customGwServer!! else defaultGwServer
            }
        /**
         * Even if apply has set a custom gateway, a build without debug features (not debug, alpha
         * or inhouse) falls back to the default.
         */
        val isUsingCustomGwServer: Boolean
            get() = usingCustomGwServer && hasDebugFeatures()
        var customGwServer: String? = null
            private set

        lateinit var webServer: String
            private set
        lateinit var broadcastServer: String
            private set
        lateinit var hmacKey: String
            private set

        lateinit var imageCDNHost: String
            private set

        var fcmKeyType: String? = null
            private set

        /**
         * Prefix for user SDRN strings of the current environment.
         */
        lateinit var userSdrnPrefix: String
            private set

        private lateinit var resources: Resources
        private var isTabletResourceId = 0

        /**
         * Call once at startup before reading any lateinit property; calling it again resets the
         * custom gateway flag and all derived hosts.
         */
        fun initialize(
            applicationContext: Context,
            isTabletResourceId: Int,
            isTestEnvironment: Boolean,
            isDebug: Boolean,
            buildType: String,
            environment: String,
            debugPrefs: DebugPreferences?,
            fcmKeyType: String? = null,
        ) {
            resources = applicationContext.resources
            this.isTabletResourceId = isTabletResourceId
            this.buildType = buildType
            this.isDebug = isDebug
            usingCustomGwServer = false
            this.isTestEnvironment = isTestEnvironment
            // In a test environment the passed string is ignored, so an unknown name does not
            // throw there; otherwise fromExternal throws IllegalArgumentException for any name
            // other than "production" or "stage".
            this.environment = if (isTestEnvironment) STAGE else fromExternal(environment)
            this.fcmKeyType = fcmKeyType

            baseServer = hostFromExternalEnvironment(this.environment)
            defaultGwServer = gwServerFromExternalEnvironment(this.environment)
            hmacKey = hmacKeyFromExternalEnvironment(this.environment)
            broadcastServer = broadCastServerFromExternalEnvironment(this.environment)
            webServer = webServerFromExternalEnvironment(this.environment)
            imageCDNHost = imageCDNHostFromExternalEnvironment(this.environment)
            userSdrnPrefix = userSdrnPrefixFromExternalEnvironment(this.environment)

            // Runs after the defaults are set, so preferences override them instead of being
            // overwritten.
            if (debugPrefs != null) {
                apply(debugPrefs)
            }
        }

        val isInHouse: Boolean
            get() = INHOUSE == buildType

        val isAlpha: Boolean
            get() = ALPHA == buildType

        val isBeta: Boolean
            get() = BETA == buildType

        val isProdRelease: Boolean
            get() = RELEASE == buildType

        /**
         * Reads a boolean resource by the stored id, so it depends on initialize having set
         * resources and the id.
         */
        val isTablet
            get() = resources.getBoolean(isTabletResourceId)

        val isLandscape
            get() = FinnOrientation.isLandscape(resources)

        val isPortrait
            get() = FinnOrientation.isPortrait(resources)

        val canShowPulseUnicorn: Boolean
            get() = hasDebugFeatures() && Feature.PULSE_UNICORN.isSupported()

        val isEmulator
            get() = when (Build.HARDWARE) {
                "goldfish", "ranchu" -> true // Emulators
                else -> false
            }

        /**
         * True for debug builds and for the alpha and inhouse build types; beta and release get no
         * debug features.
         */
        fun hasDebugFeatures() = isDebug || isAlpha || isInHouse

        val isDebugEnvironment
            get() = isDebug

        /**
         * Checks run in order, so a debug build reports "-DEV" even when the build type is also
         * inhouse, alpha or beta.
         */
        val versionSuffix: String
            get() = when {
                isDebugEnvironment -> "-DEV"
                isInHouse -> "-INHOUSE"
                isAlpha -> "-ALPHA"
                isBeta -> "-BETA"
                else -> ""
            }

        private fun fromExternal(externalEnvironment: String): AppEnvironment {
            return entries.firstOrNull { it.value == externalEnvironment }
                ?: throw IllegalArgumentException("Unknown environment($externalEnvironment)")
        }

        /**
         * Each null preference keeps the current value. The base server, gateway and HMAC key
         * follow the preferences; the broadcast, web, image and SDRN values keep what initialize
         * set.
         */
        fun apply(prefs: DebugPreferences) {
            environment = prefs.environment?.let { fromExternal(it) } ?: environment
            baseServer = sanitizedHost(prefs.baseServer ?: baseServer)
            // With no gateway in prefs this reads gwServer. After initialize cleared the custom
            // flag, that read gives the current default gateway.
            defaultGwServer = sanitizedHost(prefs.gwServer ?: gwServer)
            hmacKey = hmacKeyFromExternalEnvironment(environment)
            // Any gateway other than the two built-in ones counts as custom. For example,
            // prefs.gwServer "abc" becomes "abc/", matches neither host, and so turns on the
            // custom flag.
            customGwServer = defaultGwServer.takeIf {
                it != PRODUCTION_GW_HOST && it != DEV_GW_HOST
            }
            usingCustomGwServer = customGwServer != null
        }

        /**
         * Adds a slash only when one is missing: "abc" becomes "abc/", while "abc/" is left as it
         * is.
         */
        private fun sanitizedHost(host: String) = host + if (host.endsWith("/")) "" else "/"

        private fun hostFromExternalEnvironment(externalEnvironment: AppEnvironment): String =
            when (externalEnvironment) {
                PRODUCTION -> PRODUCTION_HOST
                STAGE -> DEV_HOST
            }

        private fun gwServerFromExternalEnvironment(externalEnvironment: AppEnvironment): String =
            when (externalEnvironment) {
                PRODUCTION -> PRODUCTION_GW_HOST
                STAGE -> DEV_GW_HOST
            }

        private fun hmacKeyFromExternalEnvironment(externalEnvironment: AppEnvironment): String =
            when (externalEnvironment) {
                PRODUCTION -> PRODUCTION_HMAC_KEY
                STAGE -> DEV_HMAC_KEY
            }

        private fun broadCastServerFromExternalEnvironment(externalEnvironment: AppEnvironment): String =
            when (externalEnvironment) {
                PRODUCTION -> PRODUCTION_BROADCAST_SERVER
                STAGE -> DEV_BROADCAST_SERVER
            }

        private fun webServerFromExternalEnvironment(externalEnvironment: AppEnvironment): String =
            when (externalEnvironment) {
                PRODUCTION -> PRODUCTION_WEB
                STAGE -> DEV_WEB
            }

        private fun imageCDNHostFromExternalEnvironment(externalEnvironment: AppEnvironment): String =
            when (externalEnvironment) {
                PRODUCTION -> "https://images.marketplace-static.example"
                STAGE -> "https://dev.images.marketplace-static.example"
            }

        private fun userSdrnPrefixFromExternalEnvironment(externalEnvironment: AppEnvironment): String =
            when (externalEnvironment) {
                PRODUCTION -> "sdrn:aurora.marketplace.example:user:"
                STAGE -> "sdrn:dev.aurora.marketplace.example:user:"
            }

        /**
         * Masks uiMode down to its night bits; only UI_MODE_NIGHT_YES gives true, and undefined or
         * any other value gives false.
         */
        fun isDarkMode(resources: Resources): Boolean {
            return when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> true
                Configuration.UI_MODE_NIGHT_NO -> false
                Configuration.UI_MODE_NIGHT_UNDEFINED -> false
                else -> false
            }
        }

        /**
         * True only when all three hold: the code is 403, debug features are on, and the
         * environment is STAGE.
         */
        fun shouldShowAppGateToast(errorCode: Int): Boolean {
            return errorCode == 403 && hasDebugFeatures() && environment == STAGE
        }
    }

    /**
     * Returns the lowercase external name, for example "stage", which fromExternal accepts back.
     */
    override fun toString(): String {
        return value
    }
}
