/*
 * Builds sdrn-style ids from the tracker's client id and converts SchemaObject arrays and plain
 * maps into Gson JSON trees.
 */
package dk.dallatec.androidutil.tracking.pulse

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import dk.dallatec.androidutil.tracking.pulse.model.SchemaObject

const val idPrefix = "sdrn"

fun Pulse.ObjectType.buildObjectId(): String {
    // With client id c, this reads "sdrn:c:", then the type's sdrnIdentifier, a colon and id.name.
    return "$idPrefix:${PulseTracker.clientId}:${type.sdrnIdentifier}:${id.name}"
}

fun Array<SchemaObject>.toJsonArray(): JsonArray {
    return JsonArray().also { arr ->
        this.map {
            // map is used only for its side effect, appending each element's JSON in array order.
            arr.add(it.buildJson())
        }
    }
}

@Suppress("unused")
fun Map<String, Any>.toJsonObject(): JsonObject {
    val gson = Gson()
    // Serializing to a string and parsing it back turns nested maps and lists into Gson elements.
    val sharedObj = gson.fromJson(gson.toJson(this), JsonObject::class.java)

    val obj = JsonObject()
    sharedObj.entrySet().forEach { (key, value) ->
        obj.add(key, value)
    }

    return obj
}
