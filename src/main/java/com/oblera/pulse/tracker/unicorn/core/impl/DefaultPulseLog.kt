/*
 * Builds a log entry from one event object, reading every field once at construction.
 */
package com.oblera.pulse.tracker.unicorn.core.impl

import com.oblera.pulse.tracker.unicorn.core.PulseLog
import org.json.JSONObject

internal class DefaultPulseLog(
    json: JSONObject,
) : PulseLog {

    override val rawJson: Any = json

    override var prettyJson: String = json.toString(5)

    override var type: String = json["@type"] as String

    override var objectType: String = try {
        (rawJson as JSONObject)["object"].let {
            (it as JSONObject)["@type"].toString()
        }
    } catch (ex: Exception) {
        "Err: " + ex.message
    }

    override var dateAddedTimestamp: String = System.currentTimeMillis().toString()

    /**
     * A missing or non-boolean isWebEvent counts as native.
     */
    override val isNative: Boolean = try {
        val isWebEvent = (rawJson as JSONObject)["isWebEvent"] as Boolean

        isWebEvent.not()
    } catch (ex: Exception) {
        ex.message
        true
    }
}
