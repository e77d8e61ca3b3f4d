/*
 * Wraps the Sourcepoint consent library for one GDPR campaign. The constructor clears a
 * per-session flag. configure() must run before any call that reaches the lazily built library,
 * because that library reads appActivity and cmpConfig when it is first built. The library reports
 * back through cmpClient, which keeps consents current, shows and removes the message views, and
 * notifies Pulse tracking. Default shared preferences hold the session flag, a generated user UUID
 * and the stored IAB TCF string.
 */
package com.oblera.smdprivacy.consent

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebView

import androidx.preference.PreferenceManager

import com.sourcepoint.cmplibrary.NativeMessageController
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.core.nativemessage.MessageStructure
import com.sourcepoint.cmplibrary.creation.config
import com.sourcepoint.cmplibrary.creation.delegate.spConsentLibLazy
import com.sourcepoint.cmplibrary.data.network.util.CampaignsEnv
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.ConsentAction
import com.sourcepoint.cmplibrary.model.MessageLanguage
import com.sourcepoint.cmplibrary.model.PMTab
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import com.sourcepoint.cmplibrary.model.exposed.SpConfig
import com.sourcepoint.cmplibrary.util.AuthIdUtils
import com.sourcepoint.cmplibrary.util.SpUtils

import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.logging.NonFatalException
import dk.dallatec.androidutil.tracking.pulse.PulseTrackingInterface

import java.util.UUID

import org.json.JSONObject

class ConsentManager(val context: Context, internal val pulseTracker: PulseTrackingInterface) {

    /**
     * Set by configure(). Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var appActivity: Activity
    private lateinit var cmpConfig: SpConfig
    /**
     * When true, presentConsentDialog() returns without loading anything.
     */
    private var espressoBuild: Boolean = false
    /**
     * EU consent string from the latest onConsentReady. It is null when the GDPR section or its
     * consent is missing.
     */
    private var consentString: String? = null
    /**
     * Seeded from stored consents in configure() and replaced on each onConsentReady.
     * customVendorAllowed() and fetchConsents() read it.
     */
    var consents: SPConsents? = null
    /**
     * Stays -1 until configure() runs, so an earlier presentConsentSettings() call would pass
     * "-1".
     */
    var gdprManagerId: Int = -1

    private val cmpClient: SpClient = object : SpClient {
        override fun onAction(view: View, consentAction: ConsentAction): ConsentAction {
            return consentAction
        }

        // Both fields are assigned before updatePulseConsentData runs, so it sees this manager
        // with the new consents.
        override fun onConsentReady(consent: SPConsents) {
            consentString = consent.gdpr?.consent?.euconsent
            this@ConsentManager.consents = consent
            updatePulseConsentData(this@ConsentManager)
        }

        override fun onError(error: Throwable) {
            Log.error(NonFatalException("SPClient error", error))
        }

        @Deprecated("onMessageReady callback will be removed in favor of onUIReady. Currently this callback is disabled.")
        override fun onMessageReady(message: JSONObject) {
        }

        override fun onSpFinished(sPConsents: SPConsents) {
            Log.info("Finished handling consents")
        }

        // Removes the view through the same library instance that showed it in onUIReady.
        override fun onUIFinished(view: View) {
            spConsentLib.value.removeView(view)
        }

        override fun onUIReady(view: View) {
            spConsentLib.value.showView(view)
        }

        override fun onNoIntentActivitiesFound(url: String) {
            Log.error(NonFatalException("SPClient Failed to open url: $url"))
        }

        override fun onNativeMessageReady(message: MessageStructure, messageController: NativeMessageController) {
            // nothing to do
        }
    }

    /**
     * Built on the first read of value, using appActivity and cmpConfig as they are at that
     * moment. Later configure() calls do not rebuild it.
     */
    private val spConsentLib = spConsentLibLazy {
        activity = appActivity
        spClient = cmpClient
        spConfig = cmpConfig
    }

    /**
     * Each new manager starts with the flag false, which allows one dialog check per session.
     * apply() writes asynchronously.
     */
    init {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_CONSENT_CHECKED_IN_SESSION, false).apply()
    }

    /**
     * Stores the activity and the test flag, seeds consents from storage and builds a GDPR-only
     * config. It also registers the dispose hook, and each call registers another hook.
     */
    fun configure(
        environment: ConsentEnvironment,
        activity: Activity,
        gdprManagerId: Int,
        propertyName: String,
        propertyId: Int,
        accountId: Int = 1047,
        messageLanguage: MessageLanguage = MessageLanguage.DANISH,
        messageTimeout: Long = 4000,
        isEspressoBuild: Boolean = false,
    ) {
        appActivity = activity
        espressoBuild = isEspressoBuild
        val oldIabTcfString = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_IAB_TC_STRING, null)
        consents = SpUtils.userConsents(appActivity)
        this.gdprManagerId = gdprManagerId
        cmpConfig = config {
            // Round-trips through the name, for example Stage → "STAGE" → CampaignsEnv.STAGE.
            campaignsEnv = CampaignsEnv.valueOf(environment.value)
            this.accountId = accountId
            this.propertyName = propertyName
            this.propertyId = propertyId
            messLanguage = messageLanguage
            this.messageTimeout = messageTimeout
            +CampaignType.GDPR
        }

        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(activity: Activity) {
                Log.info("${activity.localClassName} destroyed")
                // Matches by class name, so destroying any instance of the configured activity's
                // class disposes the library, including a recreated instance.
                if (activity.localClassName == appActivity.localClassName) {
                    Log.info("Disposing SP Consent Lib")
                    spConsentLib.value.dispose()
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /**
     * Returns false when there are no consents, no GDPR data, or no grant entry for the vendor.
     */
    fun customVendorAllowed(vendorId: CustomVendor): Boolean {
        return consents?.gdpr?.consent?.grants?.get(vendorId.vendorId)?.granted ?: false
    }

    /**
     * The fallback reads appActivity, so it needs configure() whenever consents is still null.
     */
    fun fetchConsents(): SPConsents {
        return consents ?: SpUtils.userConsents(appActivity)
    }

    fun fetchIabTcfString(): String? {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_IAB_TC_STRING, null)
    }

    /**
     * Loads the consent message, keyed by a persistent UUID, at most once per session.
     */
    fun presentConsentDialog() {
        if (espressoBuild) return

        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

        // Runs at most once per app session
        if (!defaultSharedPreferences.getBoolean(KEY_CONSENT_CHECKED_IN_SESSION, false)) {
            // The flag is set before loading, so later calls in the same session skip even if this
            // load fails.
            defaultSharedPreferences.edit().putBoolean(KEY_CONSENT_CHECKED_IN_SESSION, true).apply()
            val existingUUID = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_UUID, null)
            // An empty stored value is treated like a missing one and replaced.
            if (existingUUID.isNullOrEmpty()) {
                // No stored UUID yet: generate and persist one
                val generatedUUID = UUID.randomUUID()
                defaultSharedPreferences.edit().putString(KEY_UUID, generatedUUID.toString()).apply()
                spConsentLib.value.loadMessage(generatedUUID.toString())
            } else {
                spConsentLib.value.loadMessage(existingUUID)
            }
        }
    }

    fun presentConsentSettings() {
        // Unlike the dialog, this path is neither blocked by the test flag nor limited by the
        // session flag.
        spConsentLib.value.loadPrivacyManager(gdprManagerId.toString(), PMTab.DEFAULT, CampaignType.GDPR)
    }

    /**
     * Gives the web view the same UUID used for loadMessage. The UUID is null if the dialog has
     * never stored one.
     */
    fun setConsentForWebView(webView: WebView) {
        val uuid = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_UUID, null)
        AuthIdUtils.setAuthId(uuid, webView)
    }

    companion object {
        private const val KEY_CONSENT_CHECKED_IN_SESSION = "consentCheckedInSession"
        private const val KEY_UUID = "UUID_SourcePoint"
        private const val KEY_IAB_TC_STRING = "IABTCF_TCString" // The code is just reading from storage
    }
}
