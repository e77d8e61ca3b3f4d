/*
 * Holds a vendor's two optional ppId strings, with value equality, a hash that tolerates nulls,
 * and a string form that subclasses replace.
 */
package com.oblera.pulse.tracker.advertising

open class VendorAdIdentifiers(
    open val ppId1: String?,
    open val ppId2: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the same runtime class keeps a base instance from equaling a subclass instance
        // with the same ids.
        if (javaClass != other?.javaClass || other !is VendorAdIdentifiers) {
            return false
        }
        return ppId1 == other.ppId1 && ppId2 == other.ppId2
    }

    /**
     * Null ids hash as 1, so two nulls give (1+31)*31+1=993.
     */
    override fun hashCode(): Int = ((ppId1?.hashCode() ?: 1) + 31) * 31 + (ppId2?.hashCode() ?: 1)

    override fun toString(): String {
        return "AdvertisingIdentifiers{ppId1='$ppId1', ppId2='$ppId2'}"
    }
}
