/*
 * Wraps a given Gson so that parsing and writing failures are logged instead of thrown: reads give
 * null and writes give an empty string.
 */
package dk.lorraria.android.api.helper

import com.google.gson.Gson
import dk.dallatec.androidutil.Log
import java.lang.reflect.Type

class JsonHelper constructor(private val gson: Gson) {

    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            Log.error(e)
            null
        }
    }

    fun toJson(any: Any?): String {
        return try {
            gson.toJson(any)
        } catch (e: Exception) {
            Log.error(e)
            ""
        }
    }

    /**
     * Type variant lets generic targets such as lists be parsed, which a plain Class cannot
     * express.
     */
    fun <T> fromJson(json: String?, typeOfT: Type?): T? {
        return try {
            gson.fromJson(json, typeOfT)
        } catch (e: Exception) {
            Log.error(e)
            null
        }
    }
}
