/*
 * Wraps the OneTrust headless SDK as a DataConsentService. configure starts the SDK asynchronously
 * and, on success, fills both consent strings from stored consent state without tracking anything.
 * The show methods register one shared event listener on the given activity and open the banner or
 * preference center unless dialogs are disabled. Accept, reject and confirm events then re-read
 * consent and report the outcome to EcgTracker under the screen the event came from.
 * iabConsentString is read straight from default shared preferences, while nonIabConsentString is
 * Base64 of a JSON map holding one group's consent.
 */
package dk.dallatec.androidutil.gdpr

import android.content.Context

import androidx.appcompat.app.AppCompatActivity as c
import androidx.preference.PreferenceManager

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTEventListener
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse

import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.encoding.Base64
import dk.dallatec.androidutil.tracking.EcgTracker

import java.io.Serializable

/**
 * The location and application id are only forwarded to startSDK in configure; the context is used
 * for every SDK instance and for reading default shared preferences.
 */
class OneTrustDataConsentService(
    private val applicationContext: Context,
    private val oneTrustCdLocation: String,
    private val oneTrustApplicationId: String
) : DataConsentService {

    /**
     * Null until a successful start or a consent event has run retrieveAndSetValues; an empty
     * stored TC string is also kept as null.
     */
    override var iabConsentString: String? = null

    /**
     * Base64 (no line wraps) of the JSON built in retrieveAndSetValues; null until that method
     * first runs.
     */
    override var nonIabConsentString: String? = null

    /**
     * When false, both show methods return without touching the SDK; it does not stop configure or
     * listener callbacks from updating the strings.
     */
    private var isEnabled = true

    companion object {
        /**
         * The consent group whose status is the only entry in the non-IAB categories map.
         */
        const val GROUP_ID_RAPTOR = "DKRAP"
    }

    /**
     * Gson writes this under the key categories, so a consented group serializes as
     * {"categories":{"DKRAP":true}}.
     */
    data class GdprConsentCategories(
            @SerializedName("categories") val categories: Map<String, Boolean>
    ) : Serializable

    enum class GdprConsentType {
        Full,
        Partial,
        Nothing
    }

    /**
     * Shared by both show methods: accept, reject and confirm events refresh the strings and track
     * under ConsentNotice for the banner or ConsentPage for the preference center, while the two
     * show events record screen views.
     */
    private val oneTrustEventListener = object : OTEventListener() {
        override fun allSDKViewsDismissed(dismissedViewId: String) {
            //TODO: Do we need this event?
        }
        override fun onBannerClickedAcceptAll() {
            retrieveAndSetValues(screenName = "ConsentNotice")
        }
        override fun onBannerClickedRejectAll() {
            retrieveAndSetValues(screenName = "ConsentNotice")
        }
        override fun onHideBanner() {
            //TODO: Do we need this event?
        }
        override fun onHidePreferenceCenter() {
            //TODO: Do we need this event?
        }
        override fun onHideVendorList() {
            //TODO: Do we need this event?
        }
        override fun onPreferenceCenterAcceptAll() {
            retrieveAndSetValues(screenName = "ConsentPage")
        }
        override fun onPreferenceCenterConfirmChoices() {
            retrieveAndSetValues(screenName = "ConsentPage")
        }
        override fun onPreferenceCenterPurposeConsentChanged(purposeId: String, status: Int) {
            //TODO: Do we need this event?
        }
        override fun onPreferenceCenterPurposeLegitimateInterestChanged(purposeId: String, status: Int) {
            //TODO: Do we need this event?
        }
        override fun onPreferenceCenterRejectAll() {
            retrieveAndSetValues(screenName = "ConsentPage")
        }
        override fun onShowBanner() {
            EcgTracker.trackScreenView(name = "NoticeShown")
        }
        override fun onShowPreferenceCenter() {
            EcgTracker.trackScreenView(name = "ConsentPageLink")
        }
        override fun onShowVendorList() {
            //TODO: Do we need this event?
        }
        override fun onVendorConfirmChoices() {
            //TODO: Do we need this event?
        }
        override fun onVendorListVendorConsentChanged(vendorId: String, status: Int) {
            //TODO: Do we need this event?
        }
        override fun onVendorListVendorLegitimateInterestChanged(vendorId: String, status: Int) {
            //TODO: Do we need this event?
        }
    }

    /**
     * Treats the purpose consents as a digit string: "1111" gives Full, "1011" gives Partial, and
     * null, "" or "000" give Nothing because no 1 is present; any 1 with no 0 counts as Full.
     */
    private fun determineIABConsentType(consentString: String?): GdprConsentType {
        return if (consentString.isNullOrEmpty()
                || !consentString.contains("1")
        ) {
            GdprConsentType.Nothing
        } else if (consentString.contains("0")) { //Some purposes not consented
            GdprConsentType.Partial
        } else {
            GdprConsentType.Full
        }
    }

    private fun retrieveAndSetValues(screenName: String?) {
        Log.debug("OneTrust set values from sharedPrefs")

        val perferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        perferences?.let {
            val iabtcfTCString = it.getString("IABTCF_TCString", null)
            // An empty stored string is normalized to null, so readers only have one absent case
            // to handle.
            iabConsentString = if (iabtcfTCString.isNullOrEmpty()) null else iabtcfTCString
            val iabtcfPurposeConsents = it.getString("IABTCF_PurposeConsents", null)

            val oneTrustSDK = OTPublishersHeadlessSDK(applicationContext)
            // Only a status of exactly 1 counts as consented below; any other value, such as 0,
            // maps to false.
            val raptorConsentStatus = oneTrustSDK.getConsentStatusForGroupId(GROUP_ID_RAPTOR)

            val gdprConsents = GdprConsentCategories(
                    categories = mapOf(
                            GROUP_ID_RAPTOR to (raptorConsentStatus == 1)
                    )
            )
            val nonIabGdprData = Gson().toJson(gdprConsents)
            // NO_WRAP keeps the encoded JSON on a single line with no newline characters.
            nonIabConsentString = Base64.encodeToString(nonIabGdprData.toByteArray(Charsets.UTF_8), android.util.Base64.NO_WRAP)

            Log.debug("IAB_TCF_TCSTRING: $iabConsentString")
            Log.debug("IABT_CF_PURPOSECONSENTS: $iabtcfPurposeConsents")
            Log.debug("NON_IAB_STRING: $nonIabConsentString")

            // Null when called from configure's success callback, so the initial load sets the
            // strings without reporting a user interaction.
            screenName?.let {
                trackInteraction(screenName = it, iabtcfPurposeConsents = iabtcfPurposeConsents)
            }
        }
    }

    private fun trackInteraction(screenName: String, iabtcfPurposeConsents: String?) {
        // Full and Partial both report action ExplicitConsent and differ only in label; Nothing
        // reports NoConsent.
        when (determineIABConsentType(iabtcfPurposeConsents)) {
            GdprConsentType.Full -> {
                EcgTracker.trackUserEvent(
                        category = screenName,
                        action = "ExplicitConsent",
                        label = GdprConsentType.Full.name
                )
            }
            GdprConsentType.Nothing -> {
                EcgTracker.trackUserEvent(
                        category = screenName,
                        action = "NoConsent",
                        label = GdprConsentType.Nothing.name
                )
            }
            else -> {
                // Reached only for Partial, the one enum value not matched above.
                EcgTracker.trackUserEvent(
                        category = screenName,
                        action = "ExplicitConsent",
                        label = GdprConsentType.Partial.name
                )
            }
        }
    }

    override fun configure() {
        Log.debug("OneTrust configure native integration for appId: $oneTrustApplicationId")

        // A fresh SDK instance is built here and in each other method that needs one, rather than
        // being kept in a field.
        val oneTrustSDK = OTPublishersHeadlessSDK(applicationContext)

        val params = OTSdkParams.SdkParamsBuilder
                .newInstance()
                .setOTCountryCode("DK")
                .setOtBannerHeightRatio("two_third")
                .setSyncWebSDKConsent(true)
                .build()

        // Start is asynchronous: the strings keep their previous values (null on first run) until
        // onSuccess runs, and a failure is only logged.
        oneTrustSDK.startSDK(oneTrustCdLocation, oneTrustApplicationId, "da", params, object : OTCallback {
            override fun onFailure(otResponse: OTResponse) {
                Log.error("OneTrust StartSDK failure: $otResponse")
            }

            override fun onSuccess(otResponse: OTResponse) {
                Log.debug("OneTrust StartSDK success: ${otResponse.responseMessage}")
                retrieveAndSetValues(screenName = null)
            }
        })
    }

    override fun setConsentDialogEnabledState(isEnabled: Boolean) {
        this.isEnabled = isEnabled
    }

    override fun showGdprConsentBanner(activity: c) {
        if (!isEnabled) {
            return
        }

        Log.debug("OneTrust show banner if needed..")
        val oneTrustSDK = OTPublishersHeadlessSDK(applicationContext)
        // The listener is registered before the UI is set up so that accept, reject and confirm
        // events from this banner reach retrieveAndSetValues.
        oneTrustSDK.addEventListener(activity, oneTrustEventListener)
        oneTrustSDK.setupUI(activity, 0)
    }

    override fun showGdprConsentPreferenceCenter(activity: c) {
        if (!isEnabled) {
            return
        }

        Log.debug("OneTrust show preference center..")
        val oneTrustSDK = OTPublishersHeadlessSDK(applicationContext)
        oneTrustSDK.addEventListener(activity, oneTrustEventListener)
        // Uses the same listener registration as the banner, so choices made here are tracked
        // under ConsentPage.
        oneTrustSDK.showPreferenceCenterUI(activity)
    }
}
