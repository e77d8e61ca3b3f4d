/*
 * Groups one ad slot's type and display data with its fallback slots, an optional ad view fixed at
 * construction, and an interscroll event that can be assigned later.
 */
package dk.lorraria.android.srp.advertising

import com.google.android.gms.ads.admanager.AdManagerAdView
import dk.lorraria.android.api.model.common.AdSlotTypeDto
import dk.lorraria.android.api.model.srp.SrpAdSlotDisplayDto
import dk.lorraria.android.api.model.srp.SrpAdSlotDto

data class AdViewHolderDto(
    val adType: AdSlotTypeDto,
    val adSlot: SrpAdSlotDisplayDto,
    val fallbacks: List<SrpAdSlotDto>,
    val adView: AdManagerAdView? = null,
    var interscroll: InterscrollCustomEventDto? = null
)
