package com.oblera.smdprivacy.consent

import dk.dallatec.androidutil.tracking.pulse.model.consent.ConsentPurposeCategory
import dk.dallatec.androidutil.tracking.pulse.model.consent.Consents

/**
 * Hands the user's consent to Pulse's purpose categories (advertising, analytics, marketing,
 * personalisation) to the Pulse tracker. A purpose is accepted when a vendor is granted it, rejected
 * when it is only refused, and unknown when no consent covers it.
 */
fun updatePulseConsentData(consentManager: ConsentManager) {
    val grants = consentManager.consents?.gdpr?.consent?.grants?.values.orEmpty()

    fun category(purpose: PulseConsentPurposeCategory): ConsentPurposeCategory {
        val decisions = grants.mapNotNull { it.purposeGrants[purpose.id] }
        val status = when {
            decisions.isEmpty() -> ConsentStatus.UNKNOWN
            decisions.any { it } -> ConsentStatus.ACCEPTED
            else -> ConsentStatus.REJECTED
        }
        val pulseCategory = PulseConsentCategory(purpose.id, status == ConsentStatus.ACCEPTED, status)
        return ConsentPurposeCategory(pulseCategory.id, pulseCategory.optIn, pulseCategory.status.value)
    }

    consentManager.pulseTracker.setConsents(
        Consents(
            advertising = category(PulseConsentPurposeCategory.Advertising),
            analytics = category(PulseConsentPurposeCategory.Analytics),
            marketing = category(PulseConsentPurposeCategory.Marketing),
            personalization = category(PulseConsentPurposeCategory.Personalisation),
        )
    )
}
