/*
 * Describes one offered item and renders it as a JSON object whose id is an sdrn-style string
 * built from the tracker's client id.
 */
package dk.dallatec.androidutil.tracking.pulse.model

import com.google.gson.JsonObject
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.tracking.pulse.PulseTracker

class OfferItem(
    private val id: String = "",
    private val name: String = "",
    private val displayedPrice: Int = -1

) : SchemaObject {

    override fun buildJson(): JsonObject {
        val json = JsonObject()
        try {
            // All four properties are always written, defaults included: for example, id "abc"
            // gives sdrn:<clientId>:content:abc, and an item built without a price writes -1.
            json.addProperty("@id", "sdrn:${PulseTracker.clientId}:content:$id")
            json.addProperty("name", name)
            json.addProperty("@type", "OfferItem")
            json.addProperty("displayedPrice", displayedPrice)
        } catch (e: Exception) {
            Log.error("Failed to build json for OfferItem: ${e.message}", e)
        }
        return json
    }
}
