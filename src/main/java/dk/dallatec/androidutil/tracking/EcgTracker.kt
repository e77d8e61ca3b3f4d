/*
 * Static entry point that turns screen views, user and system events, and campaign hits into
 * parameter maps for a pluggable EcgTrackingInterface. setupTracker must run before any tracking
 * call, because the tracker, client id and persistent data are lateinit and reading them earlier
 * throws. Events and screen views are merged with caller parameters and additionalTrackingInfo and
 * sent via trackEvent. Each screen view is also rebuilt as a Pulse View object, merged with its
 * own parameters, serialized with Gson and sent via trackPulseEvent.
 */
package dk.dallatec.androidutil.tracking

import androidx.annotation.Keep
import com.google.gson.Gson
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.extensions.mergeMaps
import dk.dallatec.androidutil.extensions.removeNulls
import dk.dallatec.androidutil.tracking.pulse.PulsePersistentData

class EcgTracker {

    @Keep
    companion object {

        private lateinit var ecgTracker: EcgTrackingInterface
        private lateinit var pulseClientId: String
        private lateinit var pulsePersistentData: PulsePersistentData
        private var trackingExclusion: TrackingExclusionInterface? = null

        private fun buildPageViewPulseParams(meridianScreenName: String): MutableMap<String, Any> {
            val pulsePageType = meridianScreenName.pulsePageType()

            val pulseObject = mutableMapOf<String, Any>(
                "@type" to pulsePageType.name,
                "name" to meridianScreenName,
                "@id" to "sdrn:$pulseClientId:${pulsePageType.sdrnType}:$meridianScreenName"
            )

            // The category key is added only when the page type has one, so it is absent rather
            // than null.
            pulsePageType.category?.let {
                pulseObject["category"] = it
            }

            return mutableMapOf(
                "@type" to "View",
                "object" to pulseObject
            )
        }

        /**
         * Later puts win: caller parameters overwrite base keys already in eventParams, and
         * additionalTrackingInfo overwrites both on a clash.
         */
        private fun mergeParameters(parameters: Map<String, Any>?, additionalTrackingInfo: Map<String, Any>?, eventParams: MutableMap<String, Any>) {
            parameters?.let { eventParams.putAll(it) }
            additionalTrackingInfo?.let { eventParams.putAll(it) }
        }

        /**
         * nonInteraction is sent as the string "1" or "0", and a null label becomes "", so every
         * event carries all four base keys.
         */
        private fun trackEventInternal(category: String, action: String, label: String?, parameters: Map<String, Any>?, nonInteraction: Boolean) {
            val eventParams = mutableMapOf<String, Any>(
                EcgTrackingDataLayerKey.eventCategory to category,
                EcgTrackingDataLayerKey.eventAction to action,
                EcgTrackingDataLayerKey.eventLabel to (label ?: ""),
                EcgTrackingDataLayerKey.eventNonInteraction to (if (nonInteraction) "1" else "0")
            )

            val additionalTrackingInfo = ecgTracker.additionalTrackingInfo()

            mergeParameters(parameters, additionalTrackingInfo?.toMap(), eventParams)

            // Set after the merge, so p_t equals the category even if parameters or additional
            // info used the same key.
            eventParams["p_t"] = category

            Log.breadcrumb("Event: $category $action ${label ?: ""}")

            ecgTracker.trackEvent(EcgTrackingDataLayerKey.event, eventParams)
        }

        private fun trackMeridianScreenView(name: String, parameters: Map<String, Any>?) {
            val screenViewParams = mutableMapOf<String, Any>(
                EcgTrackingDataLayerKey.screenName to name,
            )

            val additionalTrackingInfo = ecgTracker.additionalTrackingInfo()

            mergeParameters(parameters, additionalTrackingInfo?.toMap(), screenViewParams)

            // As with events, p_t is written last so it always equals the screen name.
            screenViewParams["p_t"] = name

            Log.breadcrumb("ScreenView: $name")

            ecgTracker.trackEvent(EcgTrackingDataLayerKey.screenView, screenViewParams)
        }

        private fun trackPulsePageView(meridianName: String, parameters: Map<String, Any>?) {
            // Check if event exclusions have been provided, and check if the event is excluded for tracking
            if (trackingExclusion?.shouldExcludePage(meridianName) == true) {
                return
            }

            val pulseParams = buildPageViewPulseParams(meridianName)

            val trackingData: MutableMap<String, Any?> = mutableMapOf()

            // A failure while cleaning or merging is logged and swallowed, so the page view is
            // still sent with whatever was merged before the error.
            try {
                parameters?.let {
                    it.toMap().removeNulls()?.let { cleaned -> trackingData.putAll(cleaned) }
                }
                trackingData.mergeMaps(pulseParams)
            } catch (e: Exception) {
                Log.error("Error merging Pulse trackingData", e)
            }

            // Written after the merge and outside the try, so it replaces any origin key supplied
            // by parameters.
            trackingData["origin"] = pulsePersistentData.origin.buildJson()

            Log.breadcrumb("PageView: $meridianName")

            val gson = Gson()
            // Gson serializes a Map as a JSON object, which is why asJsonObject below can read the
            // tree directly.
            val jsonElement = gson.toJsonTree(trackingData)

            ecgTracker.trackPulseEvent(
                EcgTrackingDataLayerKey.screenView,
                jsonElement.asJsonObject
            )
        }

        /**
         * Calling this again replaces all dependencies, and omitting trackingExclusion clears any
         * earlier exclusion.
         */
        fun setupTracker(
            ecgTracker: EcgTrackingInterface,
            pulseClientId: String,
            pulsePersistentData: PulsePersistentData,
            trackingExclusion: TrackingExclusionInterface? = null
        ) {
            this.ecgTracker = ecgTracker
            this.pulseClientId = pulseClientId
            this.pulsePersistentData = pulsePersistentData
            this.trackingExclusion = trackingExclusion
        }

        /**
         * Track a campaign event
         */
        fun trackCampaign(campaignInfo: EcgCampaignInfo, action: String) {
            // Campaign events skip additionalTrackingInfo and caller parameters; a null campaign
            // or content is sent as "".
            val campaignParams = mutableMapOf<String, Any>(
                EcgTrackingDataLayerKey.eventCategory to "Campaign",
                EcgTrackingDataLayerKey.eventAction to action,
                EcgTrackingDataLayerKey.eventLabel to "",
                EcgTrackingDataLayerUtmKey.utmSource to campaignInfo.source,
                EcgTrackingDataLayerUtmKey.utmMedium to campaignInfo.medium,
                EcgTrackingDataLayerUtmKey.utmCampaign to (campaignInfo.campaign ?: ""),
                EcgTrackingDataLayerUtmKey.utmContent to (campaignInfo.content ?: "")
            )

            Log.breadcrumb("Campaign: ${campaignInfo.source} / ${campaignInfo.medium}")

            ecgTracker.trackEvent(EcgTrackingDataLayerKey.campaign, campaignParams)
        }

        /**
         * Track that the user has been on a particular screen in the app
         * @param name  Name of view (Friendly name is recommended)
         */
        fun trackScreenView(name: String, trackingData: TrackingData? = null) {
            // The same name feeds both pipelines: gtm parameters go to the screen view and pulse
            // parameters to the Pulse page view, which the exclusion check may skip.
            trackMeridianScreenView(name, trackingData?.gtm)

            trackPulsePageView(name, trackingData?.pulse)
        }

        /**
         * Track an event that is not initiated by user interaction
         */
        fun trackSystemEvent(
            category: String,
            action: String,
            label: String? = null,
            parameters: Map<String, Any>? = null
        ) = trackEventInternal(category, action, label, parameters, nonInteraction = true)

        /**
         * Track an event to DataLayer
         * @param category To categories similar objects together
         * @param action The type of the interaction (eg 'click')
         * @param label Useful for categorizing events
         */
        fun trackUserEvent(
            category: String,
            action: String,
            label: String? = null,
            parameters: Map<String, Any>? = null
        ) = trackEventInternal(category, action, label, parameters, nonInteraction = false)

        /**
         *  Create a helper to track a series of events for a particular user interaction flow
         *  @param category To categories similar objects together
         *  @param action The type of the interaction (eg 'play'/'pause')
         *  @param label Useful for categorizing events.
         *  @returns A stage appender that will make it easy to track the entire story from begin to success/cancel/fail
         */
        fun trackUserEventStage(
            category: String,
            action: String, label: String? = null,
            parameters: Map<String, Any>? = null
        ): EcgStageAppender<in EcgTrackerAction> {
            // The returned appender sends every stage through trackUserEvent, so each stage counts
            // as a user interaction.
            val newAction = EcgTrackerAction(action)
            return EcgStageAppender(category, newAction, label, parameters)
        }
    }
}
