/*
 * Delta's two ppIds; as a data class it generates its own equals and hashCode over both, replacing
 * the base versions.
 */
package com.oblera.pulse.tracker.advertising.vendoridentifiers

import com.oblera.pulse.tracker.advertising.VendorAdIdentifiers

data class DeltaAdIdentifiers(
    override val ppId1: String?,
    override val ppId2: String?,
) : VendorAdIdentifiers(ppId1, ppId2) {
    override fun toString(): String {
        return "DeltaAdIdentifiers{ppId1='$ppId1', ppId2='$ppId2'}"
    }
}
