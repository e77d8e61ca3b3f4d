package dk.lorraria.android.tracking

import io.swagger.client.model.ApiDictionary

/**
 * Turns tracking parameters into the dictionary the tracking API takes: nested maps become nested
 * dictionaries, whole numbers become Long, strings and booleans stay, other values are sent as text.
 * Null values are left out.
 */
object TrackingDataConverter {
    fun asApiDictionary(params: Map<*, *>): ApiDictionary {
        val dictionary = ApiDictionary()
        for ((key, value) in params) {
            val converted = when (value) {
                null -> continue
                is Map<*, *> -> asApiDictionary(value)
                is String, is Boolean, is Long -> value
                is Int, is Short, is Byte -> (value as Number).toLong()
                else -> value.toString()
            }
            dictionary.put(key.toString(), converted)
        }
        return dictionary
    }
}
