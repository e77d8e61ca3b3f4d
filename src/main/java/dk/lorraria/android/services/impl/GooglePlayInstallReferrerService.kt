/*
 * Reports the Play Store install referrer once for a fresh install. dispatch checks a persisted
 * flag and the package's install times, then opens a connection to the referrer client with this
 * object as its listener. The client answers through onInstallReferrerSetupFinished, which on
 * success reads the referrer string and hands it to logInstallCampaign; that method feeds the data
 * layer store, the campaign tracker and the origin store. Disconnects go through
 * onInstallReferrerServiceDisconnected, which reconnects a limited number of times. Every path
 * that ends the attempt sets the same preference flag, so later dispatch calls return early.
 */
package dk.lorraria.android.services.impl

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import dk.lorraria.android.services.InstallReferrerService
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.tracking.EcgCampaignInfo
import dk.dallatec.androidutil.tracking.EcgPersistentDataLayerStore
import dk.dallatec.androidutil.tracking.EcgTracker
import dk.dallatec.androidutil.tracking.pulse.PulsePersistentData

class GooglePlayInstallReferrerService(
    appContext: Context,
    private val installReferrerClient: InstallReferrerClient,
    private val persistentDataLayerStore: EcgPersistentDataLayerStore,
    private val pulsePersistentData: PulsePersistentData
) : InstallReferrerService, InstallReferrerStateListener {

    /**
     * Counts disconnect callbacks seen while the client was not ready. It lives only in memory, so
     * a new instance starts again at zero.
     */
    private var retryCount = 0
    private val packageName = appContext.packageName
    /**
     * This private preference file holds only the dispatched flag.
     */
    private val preferences: SharedPreferences =
        appContext.getSharedPreferences("InstallReferrer", Context.MODE_PRIVATE)
    private val packageManager: PackageManager = appContext.packageManager
    override fun dispatch() {
        try {
            // Nothing in this class clears the flag once it is set, so every later call stops at
            // this check.
            val alreadyDispatched = preferences.getBoolean(EXTRA_INSTALL_DISPATCHED, false)
            if (alreadyDispatched) {
                return
            }

            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            // The two times are equal only until the app is first updated. An updated app is
            // marked as dispatched and skipped, so the referrer is fetched only for an install
            // that has never been updated.
            val isNewInstall = packageInfo.firstInstallTime == packageInfo.lastUpdateTime
            if (!isNewInstall) {
                preferences.edit().putBoolean(EXTRA_INSTALL_DISPATCHED, true).apply()
            }
            if (!isNewInstall) {
                return
            }
        } catch (e: Exception) {
            // A failure such as a missing package leaves the flag unset, so the next dispatch
            // tries again.
            Log.error(e)
            return
        }
        try {
            // The result arrives later through onInstallReferrerSetupFinished on this listener.
            installReferrerClient.startConnection(this)
        } catch (ex: SecurityException) {
            Log.error(ex)
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        if (!installReferrerClient.isReady) {
            var shouldTryAgain = false
            // Traced: the first disconnect raises retryCount to 1 and reconnects, and the second
            // raises it to 2 and reconnects. The third raises it to 3 and only sets the flag. From
            // then on the first check fails, so nothing happens.
            if (retryCount < 3) {
                shouldTryAgain = true
                retryCount++
            }
            if (shouldTryAgain) {
                if (retryCount == 3) {
                    preferences.edit().putBoolean(EXTRA_INSTALL_DISPATCHED, true).apply()
                } else {
                    try {
                        installReferrerClient.startConnection(this)
                    } catch (ex: SecurityException) {
                        Log.error(ex)
                    }
                }
            }
        }
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                try {
                    val referrerDetails = installReferrerClient.installReferrer
                    val referrerString = referrerDetails.installReferrer
                    logInstallCampaign(referrerString)
                } catch (e: Exception) {
                    Log.error("Fetching referrer details failed", e)
                } finally {
                    // This runs whether or not the lookup threw, so a failed read is not retried.
                    // The connection is closed in either case.
                    preferences.edit().putBoolean(EXTRA_INSTALL_DISPATCHED, true).apply()
                    installReferrerClient.endConnection()
                }
            }
            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                preferences.edit().putBoolean(EXTRA_INSTALL_DISPATCHED, true).apply()
                Log.error("install referrer not supported", UnsupportedOperationException())
            }
            // Both codes are handled like a disconnect, so they share its retry budget.
            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE,
            InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED -> onInstallReferrerServiceDisconnected()
            else -> {
                // Any other response code ends the attempt for good.
                preferences.edit().putBoolean(EXTRA_INSTALL_DISPATCHED, true).apply()
                Log.error(
                    "Install referrer dispatching failed ($responseCode)",
                    IllegalStateException()
                )
            }
        }
    }

    private fun logInstallCampaign(installCampaignInfo: String) {
        Log.debug("EcgCampaignInfo - Logging Install campaign")
        // The raw referrer string is stored whole before it is split into parameters.
        persistentDataLayerStore.persistReferrerAndUrl(installCampaignInfo, null)
        // Example: "utm_source=google&utm_medium=cpc" yields source "google" and medium "cpc".
        // Campaign and content come back empty.
        val parameters = installCampaignInfo.split("&")
        val source = parameters.extractParamValue(KEY_UTM_SOURCE)
        val medium = parameters.extractParamValue(KEY_UTM_MEDIUM)
        val campaign = parameters.extractParamValue(KEY_UTM_CAMPAIGN)
        val content = parameters.extractParamValue(KEY_UTM_CONTENT)

        val campaignInfo = EcgCampaignInfo(source, medium, campaign, content)
        EcgTracker.trackCampaign(campaignInfo, "Install")

        val uri = Uri.parse(installCampaignInfo)
        pulsePersistentData.persistOrigin(uri)
    }

    companion object {
        const val KEY_UTM_CAMPAIGN = "utm_campaign"
        const val KEY_UTM_CONTENT = "utm_content"
        const val KEY_UTM_MEDIUM = "utm_medium"
        const val KEY_UTM_SOURCE = "utm_source"
        const val EXTRA_INSTALL_DISPATCHED = "InstallReferrerTracker.extra.install.dispatch"

        private fun List<String>.extractParamValue(key: String): String {
            // Takes the first entry that starts with the key and returns the text after its first
            // equals sign. When no entry starts with the key, it returns an empty string.
            return firstOrNull { param -> param.startsWith(key) }?.substringAfter("=") ?: ""
        }
    }

}
