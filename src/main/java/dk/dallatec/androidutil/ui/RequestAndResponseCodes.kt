/*
 * Holds the integer code for the GDPR consent details result.
 */
package dk.dallatec.androidutil.ui

class RequestAndResponseCodes {
    companion object {
        const val GDPR_CONSENT_DETAILS_RESULT = 777
    }
}
