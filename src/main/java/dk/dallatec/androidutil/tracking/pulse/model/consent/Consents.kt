/*
 * Serializes the four consent purposes into one JSON object: buildJson puts a nested object under
 * the purposes key, and each CMP_ key in it holds the JSON of the matching ConsentPurposeCategory.
 */
package dk.dallatec.androidutil.tracking.pulse.model.consent

import com.google.gson.JsonObject
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.tracking.pulse.model.SchemaObject

private fun Consents.buildConsentsObject(): JsonObject {
    val json = JsonObject()
    json.add(ConsentPropertyKeys.cmpAdvertising, advertising.buildJson())
    json.add(ConsentPropertyKeys.cmpAnalytics, analytics.buildJson())
    json.add(ConsentPropertyKeys.cmpMarketing, marketing.buildJson())
    json.add(ConsentPropertyKeys.cmpPersonalization, personalization.buildJson())
    return json
}

data class Consents(
    val advertising: ConsentPurposeCategory,
    val analytics: ConsentPurposeCategory,
    val marketing: ConsentPurposeCategory,
    val personalization: ConsentPurposeCategory,
) : SchemaObject {

    override fun buildJson(): JsonObject {
        val json = JsonObject()
        try {
            json.add(ConsentPropertyKeys.purposes, buildConsentsObject())
        } catch (ex: Exception) {
            Log.error("Failed to build json for Consents: ${ex.message}", ex)
        }
        return json
    }

    override fun toString(): String =
        "Consents(advertising=$advertising, analytics=$analytics, marketing=$marketing, personalization=$personalization)"
}
