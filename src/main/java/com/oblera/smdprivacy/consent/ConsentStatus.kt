/*
 * Lists the consent states, each with a lowercase string value.
 */
package com.oblera.smdprivacy.consent

enum class ConsentStatus(val value: String) {
    ACCEPTED("accepted"),
    REJECTED("rejected"),
    UNKNOWN("unknown"),
}
