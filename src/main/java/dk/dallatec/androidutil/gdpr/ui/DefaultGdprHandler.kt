/*
 * Holds the consent logic between the UI, a remote GDPR service and on-device storage. Permission
 * checks read the saved local data, either its custom purpose ids or its consent type. Network
 * operations go through serviceWrapper and report results asynchronously through GdprCallback.
 * mustAgreeToConsents combines the server's required version with the saved consent's version and
 * save date, and shouldCheckConsentVersion and didCheckConsentVersion throttle that check to once
 * per 24 hours. migrateLocalDataIfNeeded turns a deprecated stored consent into GdprLocalData by
 * fetching its vendor list, then saves the new data, deletes the old record and records a tracking
 * event.
 */
package dk.dallatec.androidutil.gdpr.ui

import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.gdpr.model.ConsentStringRequest
import dk.dallatec.androidutil.gdpr.model.ConsentStringResponse
import dk.dallatec.androidutil.gdpr.model.ConsentVersion
import dk.dallatec.androidutil.gdpr.model.GdprConsentType
import dk.dallatec.androidutil.gdpr.model.GdprLocalData
import dk.dallatec.androidutil.gdpr.model.Purpose
import dk.dallatec.androidutil.gdpr.model.Vendor
import dk.dallatec.androidutil.gdpr.model.VendorListForUser
import dk.dallatec.androidutil.gdpr.model.VendorListRequest
import dk.dallatec.androidutil.gdpr.service.GdprCallback
import dk.dallatec.androidutil.gdpr.service.GdprInvalidResponseError
import dk.dallatec.androidutil.gdpr.service.GdprServiceWrapper
import dk.dallatec.androidutil.tracking.EcgTracker

import java.util.Calendar
import java.util.Date

/**
 * Default implementation of GdprHandler
 */
class DefaultGdprHandler(val serviceWrapper: GdprServiceWrapper, val deviceStorageWrapper: GdprDeviceStorageWrapper) : GdprHandler {

    companion object {
        /**
         * Custom purpose ids looked up in the saved consent's consentedCustomPurposes.
         * googlePurposeId is also what isGooglePurpose compares against.
         */
        const val googlePurposeId = 24
        const val facebookPurposeId = 23
    }

    override fun allowGooglePersonalizedAds(): Boolean {
        // With no saved data, no consent or no custom purposes the null chain ends in null, and
        // "== true" turns that into false.
        return getLocalData()?.consent?.consentedCustomPurposes?.contains(googlePurposeId) == true
    }

    override fun allowFacebookTracking(): Boolean {
        return getLocalData()?.consent?.consentedCustomPurposes?.contains(facebookPurposeId) == true
    }

    override fun allowGallupTracking(): Boolean {
        return hasUserAcceptedAllPurposes()
    }

    override fun hasUserAcceptedAllPurposes(): Boolean {
        // Only a FULL consent type counts; PARTIAL, NOTHING or no saved data all give false.
        return getLocalData()?.consentType == GdprConsentType.FULL
    }

    override fun getLocalData(): GdprLocalData? {
        return deviceStorageWrapper.localData
    }

    override fun saveLocalData(localData: GdprLocalData) {
        val consentResponse = localData.consent
        // This changes the caller's consent object before it is stored. isTimeToRenew later
        // compares this timestamp against one year ago.
        consentResponse.dateSaved = Calendar.getInstance().time

        deviceStorageWrapper.saveLocalData(localData)
    }

    override fun getConsent(selectedPurposeIds: List<Int>, selectedVendorIds: List<Int>, callback: GdprCallback<ConsentStringResponse>) {
        val body = ConsentStringRequest(selectedPurposeIds, selectedVendorIds)

        // The caller's callback goes straight to the service, while the other service calls wrap
        // it in fallthroughCallback.
        serviceWrapper.getConsentString(body, callback)
    }

    override fun getDefaultConsent(defaultOptOut: Boolean, callback: GdprCallback<ConsentStringResponse>) {
        serviceWrapper.getDefaultConsentString(defaultOptOut, fallthroughCallback(callback))
    }

    override fun mustAgreeToConsents(callback: GdprCallback<Boolean>) {
        serviceWrapper.getRequiredVersion(object : GdprCallback<ConsentVersion> {
            override fun onResponse(response: ConsentVersion?) {
                // A null response or a version of 0 means no version is required, so the user does
                // not have to agree.
                val requiredVersion = response?.version ?: 0

                if (requiredVersion == 0) {
                    callback.onResponse(false)
                    return
                }

                val consent = deviceStorageWrapper.localData?.consent

                val hasSavedConsent = consent != null

                if (!hasSavedConsent) {
                    callback.onResponse(true)
                    return
                }

                // consent is non-null here because of the check above. Example: required version 3
                // and saved version 2 give true. Equal versions give true only if dateSaved is
                // missing or more than a year old.
                callback.onResponse(requiredVersion > consent!!.version || isTimeToRenew(consent))
            }

            override fun onFailure(error: Throwable) {
                callback.onFailure(error)
            }
        })
    }

    override fun shouldCheckConsentVersion(): Boolean {
        // If no check was ever recorded, the version should be checked now.
        val lastCheck = deviceStorageWrapper.lastTimeConsentVersionWasChecked ?: return true

        val oneDayAgo = Calendar.getInstance()
        val nowDate = Calendar.getInstance()
        oneDayAgo.time = nowDate.time
        // Subtracting 24 hours moves the cutoff to exactly one day before now. The result is true
        // only when the last check is strictly older than that cutoff.
        oneDayAgo.add(Calendar.HOUR, -24)
        val oneDayAgoDate = oneDayAgo.time

        return oneDayAgoDate.after(lastCheck)
    }

    override fun didCheckConsentVersion(date: Date) {
        deviceStorageWrapper.lastTimeConsentVersionWasChecked = date
    }

    /**
     * Check if we need to retrieve consents again (yearly)
     */
    private fun isTimeToRenew(consent: ConsentStringResponse): Boolean {
        // A consent with no save date is treated as due for renewal.
        consent.dateSaved ?: return true

        val oneYearAgo = Calendar.getInstance()
        val nowDate = Calendar.getInstance()
        oneYearAgo.time = nowDate.time
        oneYearAgo.add(Calendar.YEAR, -1)
        val oneYearAgoDate = oneYearAgo.time

        // Example: a consent saved one year and one day ago is before the cutoff, so it must be
        // renewed.
        return oneYearAgoDate.after(consent.dateSaved)
    }

    override fun getVendorList(consent: ConsentStringResponse, company: String, callback: GdprCallback<VendorListForUser>) {
        // The request sends the consent's encoded string and its custom purposes, so the server
        // can mark what this user already selected.
        val body = VendorListRequest(company, consent.encodedConsentString, consent.consentedCustomPurposes)
        serviceWrapper.getVendorList(
            body,
            fallthroughCallback(callback)
        )
    }

    override fun getDefaultVendorList(defaultOptOut: Boolean, company: String, callback: GdprCallback<VendorListForUser>) {
        serviceWrapper.getDefaultConsentString(defaultOptOut, object : GdprCallback<ConsentStringResponse> {
            override fun onFailure(error: Throwable) {
                callback.onFailure(error)
            }

            override fun onResponse(consentString: ConsentStringResponse?) {
                // A non-null consent string is chained into getVendorList. A null one is reported
                // as a GdprInvalidResponseError instead of being passed on as an empty response.
                consentString?.run {
                    getVendorList(this, company, fallthroughCallback(callback))
                } ?: callback.onFailure(GdprInvalidResponseError(consentString))
            }
        })
    }

    override fun vendorsForPurposeId(purposeId: Int, vendors: List<Vendor>): List<Vendor> {
        // A vendor matches if the purpose is in either its consent-based purposes or its
        // legitimate-interest purposes.
        return vendors.filter { it.purposeIds.contains(purposeId) || it.legIntPurposeIds.contains(purposeId) }
    }

    override fun isPurposeSelected(purpose: Purpose, selectedPurposeIds: List<Int>): Boolean {
        return selectedPurposeIds.contains(purpose.id)
    }

    override fun isGooglePurpose(purpose: Purpose): Boolean {
        return purpose.id == googlePurposeId
    }

    override fun isVendorSelected(vendor: Vendor, selectedVendorIds: List<Int>): Boolean {
        return selectedVendorIds.contains(vendor.id)
    }

    override fun selectingPurpose(purposeId: Int, isSelected: Boolean, selectedPurposeIds: List<Int>): List<Int> {
        return selectingId(purposeId, isSelected, selectedPurposeIds)
    }

    override fun selectingVendor(vendorId: Int, isSelected: Boolean, selectedVendorIds: List<Int>): List<Int> {
        return selectingId(vendorId, isSelected, selectedVendorIds)
    }

    /**
     * Returns the same list instance when nothing changes, and otherwise a new list; the input is
     * never modified. Example: selecting 3 in [1, 2] gives [1, 2, 3], selecting 2 gives [1, 2]
     * unchanged, and deselecting 2 from [1, 2, 3] gives [1, 3]. Deselecting removes every
     * occurrence of the id.
     */
    private fun selectingId(id: Int, isSelected: Boolean, selectedIds: List<Int>): List<Int> {
        return if (isSelected) {
            if (selectedIds.contains(id)) {
                return selectedIds
            }

            selectedIds.toMutableList().apply { add(id) }
        } else {
            if (!selectedIds.contains(id)) {
                return selectedIds
            }

            selectedIds.filter { it != id }
        }
    }

    override fun determineConsentType(
        vendors: List<Vendor>,
        purposes: List<Purpose>,
        selectedVendorIds: List<Int>,
        selectedPurposeIds: List<Int>
    ): GdprConsentType {
        // If either the purpose or the vendor selection is empty, the result is NOTHING whatever
        // the lists contain.
        val hasSelectedAll = selectedPurposeIds.isNotEmpty() && selectedVendorIds.isNotEmpty()

        if (!hasSelectedAll) {
            return GdprConsentType.NOTHING
        }

        // FULL only when every listed purpose is selected
        val noPurposesAreUnselected = purposes.all { selectedPurposeIds.contains(it.id) }

        // Example: purposes with ids [1, 2] and selection [1, 2, 5] give FULL, while selection [1]
        // gives PARTIAL. An empty purposes list makes all() true, so any non-empty selection gives
        // FULL.
        return if (noPurposesAreUnselected) GdprConsentType.FULL else GdprConsentType.PARTIAL
    }

    /**
     * The callback is optional. It gets false when there is nothing to migrate or the vendor list
     * came back null, and true after a completed migration.
     */
    override fun migrateLocalDataIfNeeded(company: String, callback: GdprCallback<Boolean>?) {
        val consent = deviceStorageWrapper.deprecatedConsent

        if (consent == null) {
            callback?.onResponse(false)
            return
        }

        getVendorList(consent, company, object : GdprCallback<VendorListForUser> {
            override fun onResponse(response: VendorListForUser?) {
                if (response == null) {
                    callback?.onResponse(false)
                    return
                }

                // The consent type is worked out from the server's view of the user's selection,
                // not from anything stored locally.
                val consentType: GdprConsentType = determineConsentType(response.vendors, response.purposes, response.selectedVendorIds, response.selectedPurposeIds)

                saveLocalData(GdprLocalData(consent, consentType))
                // The deprecated record is deleted only after the new data is saved. A failure
                // before this point leaves it in place, so a later call can retry.
                deviceStorageWrapper.deleteDeprecatedConsent()

                EcgTracker.trackSystemEvent(
                    "categoryGdprLocalDataMigration",
                    "actionGdprMigrateLocalData",
                    consentType.trackingValue
                )

                callback?.onResponse(true)
            }

            override fun onFailure(error: Throwable) {
                // Network failures leave both stored records untouched.
                Log.error("gdprFetchConsentError", error)
                callback?.onFailure(error)
            }
        })
    }

    override fun getConsentVersion(callback: GdprCallback<ConsentVersion>) {
        serviceWrapper.getRequiredVersion(callback)
    }

    /**
     * Wraps a callback in a new object that forwards both responses and failures unchanged to the
     * caller's callback.
     */
    private fun <T> fallthroughCallback(callback: GdprCallback<T>) = object : GdprCallback<T> {
        override fun onResponse(response: T?) {
            callback.onResponse(response)
        }

        override fun onFailure(error: Throwable) {
            callback.onFailure(error)
        }
    }
}
