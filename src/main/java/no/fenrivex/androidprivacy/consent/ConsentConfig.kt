/*
 * Supplies fixed settings for the Sourcepoint consent library: numeric IDs parsed from
 * build-config strings, Danish message language, and a dialog gate.
 */
package no.fenrivex.androidprivacy.consent

import com.sourcepoint.cmplibrary.model.MessageLanguage
import no.fenrivex.androidprivacy.BuildConfig

object ConsentConfig {
    const val CAN_INITIALIZE = true
    const val PROPERTY_NAME = "DBA-Android"

    /**
     * Parsed on first access of the object; a non-numeric build value throws
     * NumberFormatException.
     */
    val propertyId = BuildConfig.CONSENT_PROPERTY_ID.toInt()
    val accountId = BuildConfig.CONSENT_ACCOUNT_ID.toInt()
    val gdprManagerId = BuildConfig.CONSENT_GDPR_MANAGER_ID.toInt()
    val gdprGroupManagerId = BuildConfig.CONSENT_GDPR_GROUP_MANAGER_ID.toInt()

    val messageLanguage = MessageLanguage.DANISH

    /**
     * Returns the compile-time constant, so true on every call.
     */
    fun shouldShowConsentDialog(): Boolean {
        return CAN_INITIALIZE
    }
}
