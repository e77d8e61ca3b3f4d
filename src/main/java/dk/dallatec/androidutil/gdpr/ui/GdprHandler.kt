/*
 * Contract for the consent logic that the GDPR screens call. Remote-style requests deliver their
 * results through GdprCallback. Other members read and write local consent data and answer
 * questions over purpose and vendor id lists. The dialog activity uses getDefaultConsent and
 * saveLocalData; the details adapter uses isVendorSelected. The interface also inherits local data
 * migration.
 */
package dk.dallatec.androidutil.gdpr.ui

import dk.dallatec.androidutil.gdpr.model.ConsentStringResponse
import dk.dallatec.androidutil.gdpr.model.ConsentVersion
import dk.dallatec.androidutil.gdpr.model.GdprConsentType
import dk.dallatec.androidutil.gdpr.model.GdprLocalData
import dk.dallatec.androidutil.gdpr.model.Purpose
import dk.dallatec.androidutil.gdpr.model.Vendor
import dk.dallatec.androidutil.gdpr.model.VendorListForUser
import dk.dallatec.androidutil.gdpr.service.GdprCallback
import java.util.Date

interface GdprHandler: TemporaryGdprHandlerLocalDataMigrator {

    fun mustAgreeToConsents(callback: GdprCallback<Boolean>)

    /**
     * getConsent builds a consent from explicit purpose and vendor id selections, while
     * getDefaultConsent takes only the opt-out flag; the notice dialog passes false.
     */
    fun getConsent(selectedPurposeIds: List<Int>, selectedVendorIds: List<Int>, callback: GdprCallback<ConsentStringResponse>)
    fun getDefaultConsent(defaultOptOut: Boolean, callback: GdprCallback<ConsentStringResponse>)

    fun getVendorList(consent: ConsentStringResponse, company: String, callback: GdprCallback<VendorListForUser>)
    fun getDefaultVendorList(defaultOptOut: Boolean, company: String, callback: GdprCallback<VendorListForUser>)

    fun getConsentVersion(callback: GdprCallback<ConsentVersion>)

    fun getLocalData(): GdprLocalData?
    fun saveLocalData(localData: GdprLocalData)

    /**
     * These two are used as a pair: one asks whether a version check is due, the other records the
     * date when a check was made.
     */
    fun shouldCheckConsentVersion(): Boolean
    fun didCheckConsentVersion(date: Date)

    fun isPurposeSelected(purpose: Purpose, selectedPurposeIds: List<Int>): Boolean
    fun isVendorSelected(vendor: Vendor, selectedVendorIds: List<Int>): Boolean

    /**
     * Each helper takes one id, its new state and the current id list, and returns a list of ids.
     */
    fun selectingPurpose(purposeId: Int, isSelected: Boolean, selectedPurposeIds: List<Int>): List<Int>
    fun selectingVendor(vendorId: Int, isSelected: Boolean, selectedVendorIds: List<Int>): List<Int>

    fun vendorsForPurposeId(purposeId: Int, vendors: List<Vendor>): List<Vendor>

    fun determineConsentType(vendors: List<Vendor>, purposes: List<Purpose>, selectedVendorIds: List<Int>,
                             selectedPurposeIds: List<Int>): GdprConsentType

    fun hasUserAcceptedAllPurposes(): Boolean

    /**
     * Yes-or-no answers for single services, next to a test of whether a purpose is a Google one.
     */
    fun allowGooglePersonalizedAds(): Boolean
    fun allowFacebookTracking(): Boolean
    fun allowGallupTracking(): Boolean
    fun isGooglePurpose(purpose: Purpose): Boolean
}
