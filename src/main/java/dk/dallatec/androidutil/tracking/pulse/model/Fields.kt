/*
 * Collects string key/value pairs and turns them into a JSON array of objects, each with a key and
 * a value.
 */
package dk.dallatec.androidutil.tracking.pulse.model

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class Fields : SchemaObject {

    val listOfValues: MutableMap<String, String> = mutableMapOf()

    override fun buildJson(): JsonElement {
        val arr = JsonArray()
        // Array order follows the map's iteration order, which is insertion order for
        // mutableMapOf; an empty map yields an empty array.
        for ((key, value) in listOfValues) {
            val pair = JsonObject()
            pair.addProperty("key", key)
            pair.addProperty("value", value)
            arr.add(pair)
        }
        return arr
    }

}
