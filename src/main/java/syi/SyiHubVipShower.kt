/*
 * Shows the VIP page for an ad and its receipt through the hosting activity, and does nothing
 * unless that activity is a SyiActivity.
 */
package syi

import dk.lorraria.android.api.model.syi.SyiReceiptDto
import dk.lorraria.android.ui.syi.SyiActivity
import dk.lorraria.android.ui.syi.SyiHubFragment

import io.swagger.client.model.Ad

class SyiHubVipShower(
        private val fragment: SyiHubFragment
): (Pair<Ad,SyiReceiptDto>) -> Unit {
    override fun invoke(pair: Pair<Ad,SyiReceiptDto>) {
        pair.run {
            (fragment.activity as? SyiActivity)?.run { showVip(first,second) }
        }
    }
}
