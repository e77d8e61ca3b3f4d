/*
 * Collects HTTP header names as compile-time constants, so callers share one spelling for auth,
 * API key, consent, advertising, installation, experiment and user-agent headers.
 */
package dk.lorraria.android.api

object ApiHeaders {
    const val HTTPHEADER_AUTHORIZATION = "Authorization"
    const val HTTPHEADER_ACCEPT = "Accept"
    const val HTTPHEADER_DBAPIKEY = "dbaapikey"
    const val HTTPHEADER_GDPR_CONSENT = "X-GdprConsent"
    const val HTTPHEADER_GDPR_CONSENT_CUSTOM = "X-GdprConsent-Custom"
    const val HTTPHEADER_ADVERTISINGID = "X-Ad-Id"
    const val HTTPHEADER_IMPRESSION_COUNTER = "X-Ad-DFP-Impression-Counter"
    const val HTTPHEADER_INSTALLATIONID = "X-InstallationId"
    const val HTTPHEADER_EXPERIMENT = "Dba-Experiments-v2"
    const val HTTPHEADER_USERAGENT = "User-Agent"
}
