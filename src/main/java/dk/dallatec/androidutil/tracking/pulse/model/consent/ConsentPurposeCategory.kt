/*
 * Serializes one consent purpose into a JSON object with @id, optIn and status properties, and
 * Consents holds one instance per purpose category.
 */
package dk.dallatec.androidutil.tracking.pulse.model.consent

import com.google.gson.JsonObject
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.tracking.pulse.model.SchemaObject

data class ConsentPurposeCategory(
    val id: String,
    val optIn: Boolean,
    val status: String,
) : SchemaObject {

    override fun buildJson(): JsonObject {
        val json = JsonObject()
        try {
            json.addProperty(ConsentPropertyKeys.id, id)
            json.addProperty(ConsentPropertyKeys.optIn, optIn)
            json.addProperty(ConsentPropertyKeys.status, status)
        } catch (ex: Exception) {
            Log.error("Failed to build json for ConsentPurposeCategory: ${ex.message}", ex)
        }
        return json
    }

    override fun toString(): String =
        "ConsentPurposeCategory(id=$id, optIn=$optIn, status=$status)"
}
