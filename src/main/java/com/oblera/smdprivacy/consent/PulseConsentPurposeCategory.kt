/*
 * Names the four Pulse consent purpose categories, each with a fixed string id.
 */
package com.oblera.smdprivacy.consent

internal enum class PulseConsentPurposeCategory(val id: String) {
    Advertising("6284fb7e67ad9b0707b3931c"),
    Analytics("6284fb8067ad9b0707b3aee4"),
    Marketing("6284fb8067ad9b0707b3aeec"),
    Personalisation("6284fb8067ad9b0707b3aeea"),
}
