/*
 * Turns an experiment name and its variant into a JSON object for Pulse tracking.
 */
package dk.dallatec.androidutil.tracking.pulse

import com.google.gson.JsonObject
import dk.dallatec.androidutil.tracking.pulse.model.SchemaObject

class PulseExperiment(
    private val name:     String,
    private val variant:  String
):SchemaObject{
    companion object {}

    override fun buildJson(): JsonObject {
        return JsonObject().apply {
            // The id joins idPrefix, the tracker's client id and the name; for name "search" it
            // ends in ":experiment:search".
            addProperty("@id", "$idPrefix:${PulseTracker.clientId}:experiment:$name")
            addProperty("name", this@PulseExperiment.name)
            addProperty("variant", this@PulseExperiment.variant)
        }
    }
}
