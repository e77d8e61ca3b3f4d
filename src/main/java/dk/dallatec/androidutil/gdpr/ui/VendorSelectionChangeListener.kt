package dk.dallatec.androidutil.gdpr.ui

import dk.dallatec.androidutil.gdpr.model.Vendor

/**
 * Told when the user switches a vendor on or off in the consent details.
 */
interface VendorSelectionChangeListener {
    fun onVendorSelectionChanged(vendor: Vendor, isSelected: Boolean)
}
