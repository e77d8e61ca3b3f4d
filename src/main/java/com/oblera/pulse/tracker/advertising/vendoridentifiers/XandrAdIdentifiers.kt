/*
 * Xandr's two ppIds plus an adId; the generated equals and hashCode cover all three, so a
 * differing adId makes values unequal.
 */
package com.oblera.pulse.tracker.advertising.vendoridentifiers

import com.oblera.pulse.tracker.advertising.VendorAdIdentifiers

data class XandrAdIdentifiers(
    override val ppId1: String?,
    override val ppId2: String?,
    val adId: String?,
) : VendorAdIdentifiers(ppId1, ppId2) {
    override fun toString(): String {
        return "XandrAdIdentifiers{ppId1='$ppId1', ppId2='$ppId2', adId='$adId'}"
    }
}
