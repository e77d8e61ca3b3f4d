/*
 * Pairs a stored consent response with its consent type.
 */
package dk.dallatec.androidutil.gdpr.model

data class GdprLocalData(
        val consent: ConsentStringResponse,
        val consentType: GdprConsentType)
