package syi

import dk.lorraria.android.api.model.payment.PaymentInfoDto
import dk.lorraria.android.ui.syi.SyiActivity
import dk.lorraria.android.ui.syi.SyiHubFragment

import io.swagger.client.model.SyiConfirmationDto

class SyiHubConfirmationShower(
        private val fragment: SyiHubFragment
): (Triple<PaymentInfoDto, SyiConfirmationDto?, String>) -> Unit {
    override fun invoke(triple: Triple<PaymentInfoDto, SyiConfirmationDto?, String>) {
        // Nothing is shown unless the fragment's activity is a SyiActivity; the confirmation may
        // be null.
        val (paymentInfo,confirmation,adId) = triple
        (fragment.activity as? SyiActivity)?.run { showConfirmationPage(paymentInfo, confirmation, adId)  }
    }
}
