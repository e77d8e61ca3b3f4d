/*
 * Common shape of a logged event: raw JSON, indented text, type labels, creation time and native
 * flag; createDefault builds the DefaultPulseLog variant.
 */
package com.oblera.pulse.tracker.unicorn.core

import com.oblera.pulse.tracker.unicorn.core.impl.DefaultPulseLog
import org.json.JSONObject

interface PulseLog {

    val rawJson: Any

    var prettyJson: String

    var type: String

    var objectType: String

    val dateAddedTimestamp: String

    val isNative: Boolean

    companion object {

        fun createDefault(jsonObject: JSONObject): PulseLog {
            return DefaultPulseLog(jsonObject)
        }
    }
}
