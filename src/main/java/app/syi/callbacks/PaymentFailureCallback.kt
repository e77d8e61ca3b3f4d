/*
 * Hands a failed payment's error to the fragment's view model, which decides how the failure is
 * handled.
 */
package app.syi.callbacks

import dk.lorraria.android.payment.ReepayPaymentError
import dk.lorraria.android.syi.SyiConfirmationFragment

/**
 * Callback invoked when payment fails
 */
class PaymentFailureCallback(
    private val fragment: SyiConfirmationFragment
) : (ReepayPaymentError) -> Unit {
    override fun invoke(error: ReepayPaymentError) {
        fragment.viewModel.handlePaymentFailure(error)
    }
}
