/*
 * Turns a nested JSON object into a flat key-value map on a GtmTrackingDataLayer.
 * flattenGtmDataLayer builds a Gson that reads numbers as Long or Double and parses the whole
 * object into a HashMap for the layer's second argument. It then walks the tree with flatten,
 * which joins nested keys with underscores and writes into layer.map. flatten routes each value by
 * special key names or by JSON kind to handleJsonPrimitive, getJsonObjectAsListString or a plain
 * array join.
 */
package dk.dallatec.androidutil.tracking

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.ToNumberPolicy
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import dk.dallatec.androidutil.Log

object EcgDataLayerUtil {

    /**
     * Element type for parsing the s_sr_ta and s_sr_oa arrays; only id is read, and a missing id
     * stays null.
     */
    data class EcgDataLayerListElement(
        @SerializedName("id")
        val id: Int? = null,
    )

    /**
     * Returns the ids joined by commas, or null when the element is not an array, the array is
     * empty, or parsing throws (the error is logged). Elements without an id are dropped, so
     * [{"id":3},{},{"id":7}] gives "3,7", and an array where no element has an id gives "" rather
     * than null.
     */
    private fun getJsonObjectAsListString(
        gson: Gson,
        jsonElement: JsonElement
    ): String? {

        if (jsonElement.isJsonArray) {
            try {
                val list = gson.fromJson<List<EcgDataLayerListElement>?>(
                    jsonElement,
                    object : TypeToken<List<EcgDataLayerListElement>?>() {}.type
                )
                if (list != null && list.isNotEmpty()) {
                    return list.mapNotNull { it.id }.joinToString(",")
                }
            } catch (e: Exception) {
                Log.error(e)
            }
        }
        return null
    }



    private fun handleJsonPrimitive(jsonElement: JsonElement, gtmDataLayer: GtmTrackingDataLayer, flattenKey: String) {

        val jsonPrimitive = jsonElement.asJsonPrimitive
        val value = when {
            jsonPrimitive.isBoolean -> jsonPrimitive.asBoolean
            // Read as Int when it fits, otherwise as Long, and as Double when it has a fraction.
            jsonPrimitive.isNumber -> jsonPrimitive.asBigDecimal.let { n ->
                runCatching { n.intValueExact() }.getOrNull()
                    ?: runCatching { n.longValueExact() }.getOrNull()
                    ?: n.toDouble()
            }
            jsonPrimitive.isString -> jsonElement.asString
            else -> return
        }
        gtmDataLayer.map[flattenKey] = value
    }

    /**
     * Recurses into nested objects with the joined key as prefix, so {"s":{"sr":{"ta":[]}}}
     * reaches the key "s_sr_ta". JSON null values match no branch and are left out.
     */
    private fun flatten(gson: Gson, gtmDataLayer: GtmTrackingDataLayer, jsonObject: JsonObject, keyPrefix: String = "") {
        for ((key, jsonElement) in jsonObject.entrySet()) {
            val flattenKey = if (keyPrefix.isEmpty()) key else "${keyPrefix}_${key}"
            // The check is made on the full joined key before any other, so an object under such a
            // key is skipped with its whole subtree. A top-level key "type" has no underscore and
            // is kept.
            if (flattenKey.contains("_type", ignoreCase = true)) {
                // Skip this value
                continue
            }
            if (flattenKey == "a_attr" || flattenKey == "s_attr") {
                // Serialize JSON of the value
                gtmDataLayer.map[flattenKey] = gson.toJson(jsonElement)
                continue
            }
            // When the id list is null the key is left out, and continue keeps the array from
            // reaching the plain join below.
            if (flattenKey == "s_sr_ta" || flattenKey == "s_sr_oa") {
                getJsonObjectAsListString(gson, jsonElement)?.let {
                    gtmDataLayer.map[flattenKey] = it
                }
                continue
            }
            if (jsonElement.isJsonPrimitive) {
                handleJsonPrimitive(jsonElement, gtmDataLayer, flattenKey)
                continue
            }
            if (jsonElement.isJsonArray) {
                // Each element is joined by its JSON text, so string items keep their quotes:
                // ["a","b"] gives "a","b" with the quote marks included.
                gtmDataLayer.map[flattenKey] = jsonElement.asJsonArray.joinToString(separator = ",")
                continue
            }
            if (jsonElement.isJsonObject) {
                flatten(gson, gtmDataLayer, jsonElement.asJsonObject, flattenKey)
                continue
            }
        }
    }

    fun flattenGtmDataLayer(jsonObject: JsonObject): GtmTrackingDataLayer {

        val gson = GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create()

        // The full object is parsed again from its JSON text into a map. LONG_OR_DOUBLE makes the
        // numbers in it Long or Double instead of Gson's default Double.
        val layer = GtmTrackingDataLayer(mutableMapOf(), gson.fromJson(jsonObject.toString(), object : TypeToken<HashMap<String, Any>>(){}.type))
        flatten(gson, layer, jsonObject)
        return layer
    }
}
