/*
 * Reports a successful payment to the fragment's view model by calling its success handler.
 */
package app.syi.callbacks

import dk.lorraria.android.syi.SyiConfirmationFragment

/**
 * Callback invoked when payment succeeds
 */
class PaymentSuccessCallback(
    private val fragment: SyiConfirmationFragment
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        fragment.viewModel.handlePaymentSuccess()
    }
}
