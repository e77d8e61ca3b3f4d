/*
 * Stores the payment info in the shared payment view model, then opens the Reepay payment
 * destination; the info is saved first so it is in place when that screen opens.
 */
package app.syi.callbacks

import androidx.navigation.fragment.findNavController
import dk.lorraria.android.R
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.payment.ReepaySharedViewModel.PaymentInfoSharedDto
import dk.lorraria.android.syi.SyiConfirmationFragment

class PaymentInfoCallback(
    private val fragment: SyiConfirmationFragment
) : (PaymentInfoSharedDto) -> Unit {
    override fun invoke(paymentInfoSharedDto: PaymentInfoSharedDto) {
        fragment.paymentSharedViewModel.setPaymentInfo(paymentInfoSharedDto)
        fragment.findNavController().navigateSafe(R.id.reepayPaymentFragment)
    }
}
