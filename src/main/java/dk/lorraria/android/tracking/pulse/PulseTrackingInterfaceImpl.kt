/*
 * Adapts a pulse tracker to the app's tracking interface and keeps its experiment data current.
 * Each added transform replaces the tracker reference with the one that update returns. At
 * construction, running experiments are applied once and the object registers for updates, and
 * each later update repeats that step. Production events get their deploy stage stamped, and
 * setUser switches between an identified and an anonymous user.
 */
package dk.lorraria.android.tracking.pulse

import com.google.gson.JsonObject
import com.oblera.pulse.tracker.Helpers
import com.oblera.pulse.tracker.PulseTracker
import com.oblera.pulse.tracker.environment.DeployStage
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.experiments.IExperiment
import dk.dallatec.androidutil.experiments.IExperimentService
import dk.dallatec.androidutil.experiments.OnExperimentsUpdatedListener
import dk.dallatec.androidutil.tracking.pulse.PulseTrackingInterface
import dk.dallatec.androidutil.tracking.pulse.model.consent.Consents

class PulseTrackingInterfaceImpl(pulseTracker: PulseTracker, private val experimentService: IExperimentService) : PulseTrackingInterface, OnExperimentsUpdatedListener {

    private var tracker: PulseTracker = pulseTracker

    /**
     * True after a non-empty experiment list has been applied, so that a later empty list still
     * runs the update and clears the earlier experiments.
     */
    private var experimentsApplied = false

    init {
        updateExperimentProperties()
        experimentService.addOnExperimentsUpdateListener(this)
    }

    private fun updateExperimentProperties() {
        val runningExperiments = mutableListOf<IExperiment>()
        experimentService.experiments.forEach {
            if (it.isRunning) {
                runningExperiments.add(it)
            }
        }
        // if no running experiments and none were applied before, the trackers's already in a clean state
        if (runningExperiments.isNotEmpty() || experimentsApplied) {
            tracker = tracker.update(PulseExperimentProperties(runningExperiments))
            experimentsApplied = runningExperiments.isNotEmpty()
        }
    }

    override fun onExperimentsUpdated() {
        Log.info("Experiments updated")
        updateExperimentProperties()
    }

    override fun setConsents(consents: Consents) {
        tracker = tracker.update(ConsentEventProperties(consents))
    }

    override fun track(json: JsonObject) {
        json.has("deployStage")
        // Production events get deployStage here, because TrackerEventProperties adds it only for
        // other stages.
        if (tracker.pulseEnvironment.deployStage == DeployStage.PRO.value) {
            // is live environment
            json.addProperty("deployStage", DeployStage.PRO.value)
        }
        tracker.track(json)
    }

    override fun setUser(userId: String?) {
        // A null userId marks the user anonymous. Otherwise the id is formatted with the
        // oblera.dk domain first.
        userId?.apply {
            val domain = "oblera.dk"
            val formattedId = Helpers.formatUserId(domain, userId)
            tracker.global().setUserIdentified(formattedId)
        } ?: tracker.global().setUserAnonymous()
    }
}
