/*
 * Posts ad slot events to the repository, attached to the data layer last given to update. Until
 * update has run, track drops events without logging them. Sent events are remembered in memory,
 * so a non-repeatable event is posted at most once per instance.
 */
package dk.lorraria.android.feature.adstracking.domain

import dk.lorraria.android.api.model.common.AdSlotTypeDto
import dk.lorraria.android.feature.adstracking.domain.model.AdvertisingEvent
import dk.lorraria.android.feature.adstracking.domain.model.AdvertisingEventType
import dk.lorraria.android.feature.adstracking.domain.repository.AdsTrackingRepository
import dk.dallatec.androidutil.Log
import java.util.concurrent.CancellationException

class AdvertisingTrackerImpl(
    private val repository: AdsTrackingRepository
) : AdvertisingTracker {

    /**
     * Holds every event passed on by sendEvents after a data layer exists, and is used by track to
     * filter out repeats.
     */
    private val events = mutableListOf<AdvertisingEvent>()
    private var dataLayer: Map<String, Any?>? = null

    override suspend fun track(adSlotType: AdSlotTypeDto, eventType: AdvertisingEventType, adSlotIds: List<String>) {
        val trackingEvents = mutableListOf<AdvertisingEvent>()
        adSlotIds.forEach {
            val event = AdvertisingEvent(adSlotType.toString(), eventType.toString(), it)

            // Skip events already sent unless they are repeatable
            if (!events.contains(event) || (event.isRepeatable())) {
                trackingEvents.add(event)
            }
        }

        if (trackingEvents.isNotEmpty()) {
            sendEvents(trackingEvents)
        }
    }

    private suspend fun sendEvents(list: List<AdvertisingEvent>) {
        // Copies the stored map so that adding trackingEvents leaves the layer kept by update
        // unchanged. Without a layer the events are not recorded, so they can still be sent later.
        val dataLayer = dataLayer?.toMutableMap() ?: return
        // Events are recorded before the post, so a failed or cancelled post still counts them as
        // sent.
        events.addAll(list)
        dataLayer["trackingEvents"] = list

        try {
            repository.postAdsTrack(dataLayer)
            Log.debug("Advertising tracking TRACK: dataLayer=$dataLayer")
        } catch (exception: Exception) {
            if (exception is CancellationException) {
                Log.warn("Advertising tracking was cancelled")
            } else {
                Log.error("Advertising tracking failed", exception)
            }
        }
    }

    override fun update(dataLayer: Map<String, Any?>) {
        this.dataLayer = dataLayer
        Log.debug("Advertising tracking SET: dataLayer=$dataLayer")
    }
}
