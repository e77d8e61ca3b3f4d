/*
 * Parses a request body into JSON objects, treating text that starts with "{" as one object and
 * anything else as an array of objects.
 */
package com.oblera.pulse.tracker.unicorn.core.impl

import android.util.Log
import com.oblera.pulse.tracker.unicorn.core.JsonEventsSplitter
import org.json.JSONArray
import org.json.JSONObject

internal class DefaultJsonEventSplitter : JsonEventsSplitter {

    override fun split(input: String): List<JSONObject> {
        // Any parse failure, including an array element that is not an object, logs an error and
        // yields an empty list, dropping elements already read.
        return try {
            if (input.startsWith("{")) {
                return listOf(JSONObject(input))
            } else {
                val list: MutableList<JSONObject> = mutableListOf()

                val array = JSONArray(input)

                for (i in 0 until array.length()) {
                    val json = array.getJSONObject(i)
                    list.add(json)
                }

                return list
            }
        } catch (ex: Exception) {
            Log.e("DefaultJsonEventSplitter", "Error while spiting json input into objects " + ex)
            emptyList()
        }
    }

}
