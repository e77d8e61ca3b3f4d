package dk.lorraria.android.util

import com.oblera.smdprivacy.consent.ConsentManager
import com.oblera.smdprivacy.consent.CustomVendor
import dk.dallatec.androidutil.monitoring.ECGFirebaseTracker

/**
 * Consent Management (SMD) helper class used to start/stop Firebase trackers.
 * Firebase traces are only started after known consent for Google Analytics.
 */
class ECGFirebaseTrackerHelper (
    private val consentManager: ConsentManager
) {
    /**
     * Without consent nothing starts, and granting consent later does not start it.
     */
    fun startTrackerAfterConsent(customTrace: ECGFirebaseTracker.CustomTrace) {
       if (consentManager.customVendorAllowed(CustomVendor.GoogleAnalytics)) {
           ECGFirebaseTracker.instance.start(customTrace)
       }
    }

    /**
     * Runs regardless of consent, so it may get a trace that was never started.
     */
    fun stopTracker(customTrace: ECGFirebaseTracker.CustomTrace) {
        ECGFirebaseTracker.instance.stop(customTrace)
    }
}
