/*
 * Fetches Vip phone numbers for the held listing id through the given api.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.retrofit.DbaRestApi

class VipPhoneNumbersCall(private val listingId: String) {
    suspend operator fun invoke(api: DbaRestApi) = api.getVipPhoneNumbers(listingId)
}
