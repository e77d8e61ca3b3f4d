package com.oblera.pulse.android.unicorn.domain.model

/**
 * Result of validating one event; jsonString is the validation report shown in the status sheet.
 */
data class PulseEventValidation(
    val jsonString: String?,
)
