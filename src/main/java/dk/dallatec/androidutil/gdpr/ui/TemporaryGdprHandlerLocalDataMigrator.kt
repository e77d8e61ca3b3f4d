/*
 * Migrates local consent data for a company; the callback may be null.
 */
package dk.dallatec.androidutil.gdpr.ui

import dk.dallatec.androidutil.gdpr.service.GdprCallback

interface TemporaryGdprHandlerLocalDataMigrator {
    fun migrateLocalDataIfNeeded(company: String, callback: GdprCallback<Boolean>?)
}
