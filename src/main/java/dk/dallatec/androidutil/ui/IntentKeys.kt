/*
 * Holds the string key for the GDPR consent details result.
 */
package dk.dallatec.androidutil.ui

class IntentKeys {
    companion object{
        const val GDPR_CONSENT_DETAILS_RESULT = "CONSENT_DETAILS_RESULT"
    }
}
