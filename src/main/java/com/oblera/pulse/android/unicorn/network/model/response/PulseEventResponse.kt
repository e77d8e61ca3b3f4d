/*
 * Pairs an HTTP status code with the raw JSON array of events.
 */
package com.oblera.pulse.android.unicorn.network.model.response

import org.json.JSONArray

data class PulseEventResponse(
    val httpStatus: Int,
    val result: JSONArray
)
