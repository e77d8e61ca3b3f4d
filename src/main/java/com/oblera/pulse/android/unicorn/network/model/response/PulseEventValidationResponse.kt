/*
 * Wraps the list of validation errors returned for an event.
 */
package com.oblera.pulse.android.unicorn.network.model.response

import com.oblera.pulse.android.unicorn.domain.model.PulseEventValidationError

data class PulseEventValidationResponse(val errors: List<PulseEventValidationError>)
