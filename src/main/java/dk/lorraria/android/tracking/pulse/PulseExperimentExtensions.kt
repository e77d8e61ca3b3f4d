/*
 * Adds an "experiments" array to the given object, with one entry per experiment built from its
 * name and active variation, in list order. Unlike PulseExperimentProperties, an empty list leaves
 * the object untouched, so any existing key stays.
 */
package dk.lorraria.android.tracking.pulse

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import dk.dallatec.androidutil.experiments.IExperiment
import dk.dallatec.androidutil.tracking.pulse.PulseExperiment

fun PulseExperiment.Companion.enrichJsonObject(jsonObject: JsonObject, runningExperiments: List<IExperiment>) {
    val experimentsJsonArray = JsonArray()
    runningExperiments.forEach {
        val pulseExperiment = PulseExperiment(it.name, it.activeVariation)
        experimentsJsonArray.add(pulseExperiment.buildJson())
    }

    if (!experimentsJsonArray.isEmpty) {
        jsonObject.add("experiments", experimentsJsonArray)
    }
}
