/*
 * Models an offering with an action, an optional id and optional offer items, and turns them into
 * one JSON object that nests the JSON of each item.
 */
package dk.dallatec.androidutil.tracking.pulse.model

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.tracking.pulse.PulseTracker

class Offering(
    private val id: String? = null,
    private val action: Action,
    private val items: Array<OfferItem>? = null

) : SchemaObject {
    private val type: String = "Offering"

    /**
     * sdrnName is the string written as the action value in the JSON.
     */
    enum class Action(internal val sdrnName: String) {
        Selection("Selection"),
        View("View"),
        ;
    }

    /**
     * Calls buildJson on each item in array order and collects the results; an empty array gives
     * an empty JSON array.
     */
    private fun toJsonArray(items: Array<OfferItem>): JsonArray {
        val json = JsonArray()
        items.forEach {
            json.add(it.buildJson())
        }
        return json
    }

    override fun buildJson(): JsonObject {
        val json = JsonObject()
        try {
            // @id and items are left out when null, while @type and action are always written.
            if(id != null)
                json.addProperty("@id", "sdrn:${PulseTracker.clientId}:offering:$id")
            json.addProperty("@type", type)
            json.addProperty("action", action.sdrnName)
            if(items != null)
                json.add("items", toJsonArray(items))
        } catch (e: Exception) {
            Log.error("Failed to build json for Offering: ${e.message}", e)
        }
        return json
    }
}
