package dk.dallatec.androidutil.gdpr.ui

import dk.dallatec.androidutil.gdpr.model.GdprLocalData
import java.util.Date

interface GdprDeviceStorageWrapper: TemporaryGdprDeviceStorageMigrator {
    fun getLocalData(): GdprLocalData?
    fun saveLocalData(localData: GdprLocalData)
    /**
     * Always returns a Date, never null, unlike getLocalData.
     */
    fun getLastTimeConsentVersionWasChecked(): Date
    fun setLastTimeConsentVersionWasChecked(lastTimeConsentVersionWasChecked: Date)
}
