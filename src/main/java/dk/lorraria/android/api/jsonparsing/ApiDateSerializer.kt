/*
 * Gson serializer that writes a Date as a JSON string in the text produced by ApiDateFormatter.
 */
package dk.lorraria.android.api.jsonparsing

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.Date

/**
 * Writes dates in the API format of [ApiDateFormatter], e.g. "/Date(1000+0200)/".
 */
class ApiDateSerializer : JsonSerializer<Date> {
    override fun serialize(src: Date?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {
        // A null date gives a null element; any other date is formatted and wrapped as a string
        // primitive.
        return if (src == null) null else JsonPrimitive(ApiDateFormatter.format(src))
    }
}
