/*
 * One validation error's type, message, path, quality type and value.
 */
package com.oblera.pulse.android.unicorn.domain.model

data class PulseEventValidationError(
    val errorType: String,
    val message: String,
    val path: String,
    val qualityType: String,
    val value: String
)
