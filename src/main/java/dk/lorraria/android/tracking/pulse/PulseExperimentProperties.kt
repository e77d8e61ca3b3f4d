package dk.lorraria.android.tracking.pulse

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.oblera.pulse.tracker.Transform
import com.oblera.pulse.tracker.environment.PulseEnvironment
import dk.dallatec.androidutil.experiments.IExperiment
import dk.dallatec.androidutil.tracking.pulse.PulseExperiment

/**
 * Same mapping as enrichJsonObject, but as a Transform. The stored list is read again on every
 * apply.
 */
class PulseExperimentProperties(private val runningExperiments: List<IExperiment>) : Transform {
    override fun apply(event: JsonObject, pulseEnvironment: PulseEnvironment): JsonObject {
        val experimentsJsonArray = JsonArray()
        runningExperiments.forEach {
            val pulseExperiment = PulseExperiment(it.name, it.activeVariation)
            experimentsJsonArray.add(pulseExperiment.buildJson())
        }

        // An empty list adds no key at all, rather than an empty array, and removes the key that
        // an earlier transform on the same tracker added.
        if (!experimentsJsonArray.isEmpty) {
            event.add("experiments", experimentsJsonArray)
        } else {
            event.remove("experiments")
        }

        return event
    }
}
