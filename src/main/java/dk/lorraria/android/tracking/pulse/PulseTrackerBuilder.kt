/*
 * Builds the app's tracker. It sets up an environment with a provider identifier, a product tag
 * and the production deploy stage, then gets a tracker from the factory, switches tracking on and
 * attaches TrackerEventProperties.
 */
package dk.lorraria.android.tracking.pulse

import android.content.Context
import com.oblera.pulse.tracker.PulseTracker
import com.oblera.pulse.tracker.PulseTrackerFactory
import com.oblera.pulse.tracker.environment.DeployStage
import com.oblera.pulse.tracker.environment.PulseEnvironment

object PulseTrackerBuilder {
    fun createPulseTracker(context: Context): PulseTracker {
        val brandIdentifier = "your-provider-id"
        val environmentBuilder: PulseEnvironment.Builder = PulseEnvironment.Builder(context, brandIdentifier)
        environmentBuilder.providerProductTag("8.6.2")
        environmentBuilder.deployStage(DeployStage.PRO)
        val pulseEnvironment: PulseEnvironment = environmentBuilder.build()
        var pulseTracker: PulseTracker = PulseTrackerFactory.create(pulseEnvironment)

        val global = pulseTracker.global()
        global.enableTracking(true)

        // The tracker returned by update is the one kept and returned, so TrackerEventProperties
        // applies to events tracked through it.
        pulseTracker = pulseTracker.update(TrackerEventProperties())

        return pulseTracker
    }
}
