/*
 * Stores each received ad view holder in the manager's map under the slot's ordering key,
 * replacing any holder already kept for that key.
 */
package app.srp.advertising

import dk.lorraria.android.api.model.srp.SrpAdSlotDisplayDto
import dk.lorraria.android.srp.advertising.AdViewHolderDto
import dk.lorraria.android.srp.advertising.SrpAdvertisingManager

class RegisterViewHolderLambda(
    val manager: SrpAdvertisingManager,
    val dto: SrpAdSlotDisplayDto
) : (AdViewHolderDto) -> Unit {

    override fun invoke(adViewHolder: AdViewHolderDto) {
        manager.adViewHolders[dto.orderingKey] = adViewHolder
    }
}
