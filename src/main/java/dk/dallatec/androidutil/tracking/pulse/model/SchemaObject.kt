/*
 * Common contract: every model builds its own Gson JSON element.
 */
package dk.dallatec.androidutil.tracking.pulse.model

import com.google.gson.JsonElement

interface SchemaObject {
    fun buildJson() : JsonElement
}
