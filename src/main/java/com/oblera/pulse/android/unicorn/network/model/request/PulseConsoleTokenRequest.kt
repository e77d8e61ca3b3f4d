/*
 * Holds a single mutable event string for a token request.
 */
package com.oblera.pulse.android.unicorn.network.model.request

data class PulseConsoleTokenRequest(
    var event: String
)
