/*
 * Gson serializer that writes only the flat map of a GtmTrackingDataLayer as one JSON object;
 * hierarchicalMap is not written.
 */
package dk.dallatec.androidutil.tracking

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class GtmTrackingDataLayerSerializer : JsonSerializer<GtmTrackingDataLayer> {

    /**
     * Serializes basic key-value pairs; values of other types are skipped.
     */
    private fun serializeDataLayer(dictionary: GtmTrackingDataLayer): JsonObject {

        val jObject = JsonObject()

        for ((key, value) in dictionary.map) {
            // Matching is by exact boxed type: an Int or Double is not a Long, so a value such as
            // 5 stored as an Int is left out.
            when (value) {
                is String -> jObject.addProperty(key, value)
                is Long -> jObject.addProperty(key, value)
                is Boolean -> jObject.addProperty(key, value)
            }
        }

        return jObject
    }

    override fun serialize(
        src: GtmTrackingDataLayer?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement? {
        // A null source gives null instead of an empty object.
        return if (src == null) null else serializeDataLayer(src)
    }
}
