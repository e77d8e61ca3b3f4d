/*
 * Lets Gson store GdprConsentType as a JSON string, and maps JSON null to Kotlin null in both
 * directions.
 */
package dk.dallatec.androidutil.gdpr.ui

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import dk.dallatec.androidutil.gdpr.model.GdprConsentType

/**
 * Reads consent types by enum name and writes them with toString().
 */
class GdprConsentTypeAdapter : TypeAdapter<GdprConsentType>() {
    override fun read(reader: JsonReader): GdprConsentType? {
        if (reader.peek() == JsonToken.NULL) {
            // The null token has to be consumed, or the reader would stay on it for the next
            // value.
            reader.nextNull()
            return null
        }

        val name = reader.nextString()
        // valueOf throws IllegalArgumentException for a string that is not a constant name, so one
        // unknown value fails the whole parse.
        return name?.let { GdprConsentType.valueOf(it) }
    }

    override fun write(writer: JsonWriter, value: GdprConsentType?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        // This reads back only while toString returns the constant's name, which is the enum
        // default.
        writer.value(value.toString())
    }
}
