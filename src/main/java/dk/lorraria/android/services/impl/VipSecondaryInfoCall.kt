/*
 * Fetches secondary Vip listing info for the held listing id through the given api.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.retrofit.DbaRestApi

class VipSecondaryInfoCall(private val listingId: String) {
    suspend operator fun invoke(api: DbaRestApi) = api.getVipSecondaryListingInfoAsync(listingId)
}
