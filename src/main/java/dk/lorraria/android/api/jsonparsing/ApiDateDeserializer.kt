/*
 * Turns a JSON date value into a Date. It tries ApiDateFormatter first and falls back to ISO 8601
 * parsing from position 0 if that throws. The result is null when both fail. Objects, arrays and
 * JSON null are not primitives, so they also give null. Gson calls this through the adapter
 * registered in GsonFactory.
 */
package dk.lorraria.android.api.jsonparsing

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.internal.bind.util.ISO8601Utils
import dk.dallatec.androidutil.Log
import java.lang.reflect.Type
import java.text.ParseException
import java.text.ParsePosition
import java.util.Date

/**
 * Parses dates with [ApiDateFormatter], falling back to ISO 8601 parsing
 * when that fails. Returns null for non-primitive or unparsable values.
 */
class ApiDateDeserializer : JsonDeserializer<Date> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): Date? {

        if (json != null && json.isJsonPrimitive) {
            val dateAsString = json.asString
            // Stays null when the fallback parse throws ParseException, so the method returns
            // null.
            var date: Date? = null

            try {
                date = ApiDateFormatter.parse(json.asString)
            } catch (e: Exception) {
                try {
                    date = ISO8601Utils.parse(dateAsString, ParsePosition(0))
                } catch (pe: ParseException) {
                    Log.error("Error parsing date", e)
                }
            }

            return date
        }

        return null
    }
}
