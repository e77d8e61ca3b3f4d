/*
 * Contract for advertising tracking: update stores the current data layer and track reports ad
 * slot events.
 */
package dk.lorraria.android.feature.adstracking.domain

import dk.lorraria.android.api.model.common.AdSlotTypeDto
import dk.lorraria.android.feature.adstracking.domain.model.AdvertisingEventType

interface AdvertisingTracker {
    suspend fun track(adSlotType: AdSlotTypeDto, eventType: AdvertisingEventType, adSlotIds: List<String>)
    fun update(dataLayer: Map<String, Any?>)
}
