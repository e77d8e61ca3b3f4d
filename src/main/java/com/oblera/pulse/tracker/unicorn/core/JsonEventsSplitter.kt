/*
 * Contract for breaking one request body string into separate JSON objects.
 */
package com.oblera.pulse.tracker.unicorn.core

import org.json.JSONObject

internal interface JsonEventsSplitter {

    fun split(input: String): List<JSONObject>

}
