/*
 * Represents an event object that could not become a DefaultPulseLog, with type "ERROR" and text
 * built from the exception's cause, its stack trace and the JSON.
 */
package com.oblera.pulse.tracker.unicorn.core.impl

import com.oblera.pulse.tracker.unicorn.core.PulseLog

class ErrorPulseLog(
    val json: Any,
    private val exception: Exception
) : PulseLog {

    override val rawJson: Any = json

    override var prettyJson: String =
        "Cause: " + exception.cause + " \n\n" +
        "StrackTrace:\n\n" + exception.stackTraceToString() + "\n\n" +
        "Json:\n\n" + json.toString()

    override var type: String = "ERROR"

    override var objectType: String = exception.message.toString()

    override val dateAddedTimestamp: String = System.currentTimeMillis().toString()

    override val isNative: Boolean = true
}
