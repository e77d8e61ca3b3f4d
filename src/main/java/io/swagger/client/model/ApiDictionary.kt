/*
 * Wraps a mutable string-keyed map that Gson reads and writes under a single "map" key. It offers
 * map-style accessors, plus typed getters and putters for nested dictionaries and strings.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApiDictionary(
    @SerializedName(value = "map")
    val map: MutableMap<String, Any?> = HashMap(),
) : Serializable {

    fun get(key: String): Any? {
        return map[key]
    }

    fun put(key: String, value: Any?) {
        map[key] = value
    }

    fun clear() {
        map.clear()
    }

    /**
     * Returns the live entry set, so removing entries through it changes this dictionary.
     */
    fun entrySet(): MutableSet<MutableMap.MutableEntry<String, Any?>> {
        return map.entries
    }

    fun remove(key: String): Any? {
        return map.remove(key)
    }

    fun size(): Int {
        return map.size
    }

    fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    fun getDictionary(key: String): ApiDictionary? {
        val value = map.get(key)
        // Yields null when the key is missing and also when its value is not an ApiDictionary, for
        // example when a String is stored under that key.
        return if (value != null && value is ApiDictionary) value else null
    }

    fun getString(key: String): String? {
        val value = map.get(key)
        return if (value != null && value is String) value else null
    }

    fun putDictionary(key: String, value: ApiDictionary?): Any? {
        return map.put(key, value)
    }

    fun putString(key: String, value: String?): Any? {
        return map.put(key, value)
    }
}
