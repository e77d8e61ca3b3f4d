package dk.dallatec.androidutil.gdpr.ui

import dk.dallatec.androidutil.gdpr.model.GdprLocalData
import java.util.Date

interface GdprDeviceStorageWrapper: TemporaryGdprDeviceStorageMigrator {
    val localData: GdprLocalData?
    fun saveLocalData(localData: GdprLocalData)
    /**
     * Null when the version has never been checked or the stored date does not parse.
     */
    var lastTimeConsentVersionWasChecked: Date?
}
