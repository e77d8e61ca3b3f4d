/*
 * Groups the optional ad identifiers of three vendors; equality is the data-class default over all
 * three fields, while hashCode and toString are written by hand.
 */
package com.oblera.pulse.tracker.advertising

data class PpIdValues(
    val xandr: VendorAdIdentifiers?,
    val adform: VendorAdIdentifiers?,
    val delta: VendorAdIdentifiers?,
) {
    /**
     * A null vendor counts as 1, so three nulls give 1+31=32, then 32*31+1=993, then
     * 993*31+1=30784.
     */
    override fun hashCode(): Int {
        var result = (xandr?.hashCode() ?: 1) + 31
        result = result * 31 + (adform?.hashCode() ?: 1)
        return result * 31 + (delta?.hashCode() ?: 1)
    }

    override fun toString(): String {
        return "PpIdValues{xandr=$xandr, adform=$adform, delta=$delta}"
    }
}
