/*
 * Exposes an older stored consent, if there is one, and a way to delete it.
 */
package dk.dallatec.androidutil.gdpr.ui

import dk.dallatec.androidutil.gdpr.model.ConsentStringResponse

interface TemporaryGdprDeviceStorageMigrator {
    val deprecatedConsent: ConsentStringResponse?
    fun deleteDeprecatedConsent()
}
