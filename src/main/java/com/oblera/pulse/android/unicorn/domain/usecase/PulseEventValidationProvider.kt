/*
 * Validates one event's JSON text, suspending until the result is available.
 */
package com.oblera.pulse.android.unicorn.domain.usecase

import com.oblera.pulse.android.unicorn.domain.model.PulseEventValidation

interface PulseEventValidationProvider {
    suspend fun validate(eventJson: String): PulseEventValidation
}
