/*
 * Gson deserializer that builds a GtmTrackingDataLayer from a JSON object through
 * EcgDataLayerUtil.flattenGtmDataLayer.
 */
package dk.dallatec.androidutil.tracking

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class GtmTrackingDataLayerDeserializer : JsonDeserializer<GtmTrackingDataLayer> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): GtmTrackingDataLayer {
        return if (json.isJsonObject) {
            EcgDataLayerUtil.flattenGtmDataLayer(json.asJsonObject)
        } else {
            // A JSON array or primitive gives an empty layer instead of an error, and
            // EcgWebTracker.track then skips that layer with a warning.
            GtmTrackingDataLayer(mutableMapOf(), mutableMapOf())
        }
    }
}
