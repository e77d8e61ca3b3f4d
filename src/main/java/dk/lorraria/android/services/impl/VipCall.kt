/*
 * Fetches Vip data for the held listing id from the supplied DbaRestApi.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.retrofit.DbaRestApi

class VipCall(private val listingId: String) {
    suspend operator fun invoke(api: DbaRestApi) = api.getVipByListingIdAsync(listingId)
}
