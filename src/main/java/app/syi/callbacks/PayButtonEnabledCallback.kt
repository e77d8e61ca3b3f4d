/*
 * Enables or disables the fragment's pay button according to the flag it receives.
 */
package app.syi.callbacks

import dk.lorraria.android.syi.SyiConfirmationFragment

class PayButtonEnabledCallback(
    private val fragment: SyiConfirmationFragment
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        fragment.viewBinding.btnPay.isEnabled = enabled
    }
}
