/*
 * Value type pairing a category id with its opt-in flag and status.
 */
package com.oblera.smdprivacy.consent

internal data class PulseConsentCategory(
    val id: String,
    val optIn: Boolean,
    val status: ConsentStatus,
)
