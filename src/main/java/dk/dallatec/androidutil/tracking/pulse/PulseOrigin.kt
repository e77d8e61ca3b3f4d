/*
 * Holds UTM-style campaign fields and a URL that describe where a visit came from, and turns them
 * into a JSON object with one property per non-null field, so a default instance yields an empty
 * object.
 */
package dk.dallatec.androidutil.tracking.pulse

import com.google.gson.JsonObject
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.tracking.pulse.model.SchemaObject

data class PulseOrigin(
        val utmSource: String? = null,
        val utmMedium: String? = null,
        val utmCampaign: String? = null,
        val utmContent: String? = null,
        val utmTerm: String? = null,
        val url: String? = null
) : SchemaObject {
        /**
         * Keys differ from field names: utmMedium becomes "channel" and utmTerm becomes "terms".
         */
        override fun buildJson(): JsonObject {
                val json = JsonObject()
                try {
                        if (utmSource != null) json.addProperty("source", utmSource)
                        if (utmMedium != null) json.addProperty("channel", utmMedium)
                        if (utmCampaign != null) json.addProperty("campaign", utmCampaign)
                        if (utmContent != null) json.addProperty("content", utmContent)
                        if (utmTerm != null) json.addProperty("terms", utmTerm)
                        if (url != null) json.addProperty("url", url)
                } catch (e: Exception) {
                        Log.error("Failed to build json for pulse origin: " + e.message, e)
                }
                return json
        }
}
