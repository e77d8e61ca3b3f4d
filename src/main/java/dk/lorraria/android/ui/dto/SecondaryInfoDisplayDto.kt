/*
 * Mutable holder for secondary listing data that a screen shows next to the main listing; its
 * single factory fills it from a SecondaryListingInfoResponse.
 */
package dk.lorraria.android.ui.dto

import androidx.compose.runtime.internal.StabilityInferred

import dk.lorraria.android.api.helper.AdvertisingInfo
import dk.lorraria.android.api.model.shared.AdSenseContentPlacementDto
import dk.lorraria.android.api.model.vip.DfpListingAdvertisingDto
import dk.lorraria.android.api.model.vip.SecondaryListingInfoResponse

import io.swagger.client.model.ConversationsSummary

@StabilityInferred(parameters = 0)
data class SecondaryInfoDisplayDto(
    var bottomCommercialPlacement: AdSenseContentPlacementDto? = null,
    var financingBanner: DfpListingAdvertisingDto? = null,
    var conversationsSummary: ConversationsSummary? = null,
    var advertisingInfo: AdvertisingInfo? = null,
) {
    companion object {
        /**
         * Copies three response fields. Safe calls turn a missing advertising or financingBanner
         * object into null instead of a crash. advertisingInfo is never set here and stays null
         * until a caller assigns it.
         */
        fun map(secondaryInfo: SecondaryListingInfoResponse): SecondaryInfoDisplayDto {
            return SecondaryInfoDisplayDto(
                    conversationsSummary = secondaryInfo.conversations,
                    bottomCommercialPlacement = secondaryInfo.advertising?.bottomPlacement,
                    financingBanner = secondaryInfo.financingBanner?.dfp
            )
        }
    }
}
