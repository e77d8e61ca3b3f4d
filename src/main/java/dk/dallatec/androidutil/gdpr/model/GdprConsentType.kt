package dk.dallatec.androidutil.gdpr.model

// Values are reserved for tracking purposes
enum class GdprConsentType(val trackingValue: String) {
    /**
     * Tracking strings are sent as written, so renaming a constant leaves them unchanged.
     */
    FULL("FullConsent"),
    PARTIAL("PartialConsent"),
    NOTHING("NoConsent")
}
